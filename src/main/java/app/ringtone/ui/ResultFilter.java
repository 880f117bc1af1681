package app.ringtone.ui;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.dispatch.W0_2;

/**
 * Shared filter for three adapters, chosen by mode: 0 filters an AnimalAdapter, 1 a
 * FavAnimalAdapter, and 2 a cursor-backed suggestions adapter. The adapter field must match the
 * mode, because every branch casts it without checking.
 */
public final class ResultFilter extends Filter {
    public final int mode;
    public Filterable adapter;

    @Override
    public CharSequence convertResultToString(Object obj) {
        // Only mode 2 maps a result row to text through the adapter. The list modes fall back to
        // the default conversion.
        switch (this.mode) {
            case 2:
                Cursor cursor = (Cursor) obj;
                Filterable adapter = this.adapter;
                return ((W0_2) ((V.c_2) adapter)).g(cursor);
            default:
                return super.convertResultToString(obj);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filterable filterable;
        switch (this.mode) {
            case 0:
                // Null input yields a null query, which takes the "no filter" path below, the same
                // as an empty or whitespace-only query after trimming.
                String obj = charSequence != null ? charSequence.toString() : null;
                String obj2 = obj != null ? t6.o_2.Z(obj).toString() : null;
                if (obj2 != null) {
                    // Both the query and each name are lowercased with the same default locale, so
                    // the match ignores case under that locale's rules.
                    Locale locale = Locale.getDefault();
                    m6.h_2.e("getDefault(...)", locale);
                    obj2 = obj2.toLowerCase(locale);
                    m6.h_2.e("toLowerCase(...)", obj2);
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterable = this.adapter;
                AnimalAdapter animalAdapter = (AnimalAdapter) filterable;
                List list;
                if (obj2 != null && obj2.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    Iterator iterator = ((Iterable) animalAdapter.animals).iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        String animal_name = ((Animal) item).getAnimal_name();
                        Locale locale = Locale.getDefault();
                        m6.h_2.e("getDefault(...)", locale);
                        String lowerCase = animal_name.toLowerCase(locale);
                        m6.h_2.e("toLowerCase(...)", lowerCase);
                        // Keeps an item when its lowercased name matches the query. For example,
                        // the query "li" keeps "Lion" when this call is a substring test.
                        if (t6.o_2.G(lowerCase, obj2, false)) {
                            arrayList.add(item);
                        }
                    }
                } else {
                    // An empty query returns a copy of the full list rather than the source list
                    // itself, so later changes to the shown items cannot alias the source.
                    list = Y5.j.e0((Iterable) animalAdapter.animals);
                }
                filterResults.values = list;
                return filterResults;
            case 1:
                String obj3 = charSequence != null ? charSequence.toString() : null;
                String obj4 = obj3 != null ? t6.o_2.Z(obj3).toString() : null;
                if (obj4 != null) {
                    Locale locale2 = Locale.getDefault();
                    m6.h_2.e("getDefault(...)", locale2);
                    obj4 = obj4.toLowerCase(locale2);
                    m6.h_2.e("toLowerCase(...)", obj4);
                }
                Filter.FilterResults filterResults2 = new Filter.FilterResults();
                filterable = this.adapter;
                FavAnimalAdapter favAnimalAdapter = (FavAnimalAdapter) filterable;
                List list2;
                // Same rules as mode 0, applied to favorites.
                if (obj4 != null && obj4.length() != 0) {
                    ArrayList arrayList2 = new ArrayList();
                    list2 = arrayList2;
                    for (Object item : favAnimalAdapter.animals) {
                        String animal_name = ((FavAnimal) item).getAnimal_name();
                        Locale locale = Locale.getDefault();
                        m6.h_2.e("getDefault(...)", locale);
                        String lowerCase = animal_name.toLowerCase(locale);
                        m6.h_2.e("toLowerCase(...)", lowerCase);
                        if (t6.o_2.G(lowerCase, obj4, false)) {
                            arrayList2.add(item);
                        }
                    }
                } else {
                    list2 = Y5.j.e0(favAnimalAdapter.animals);
                }
                filterResults2.values = list2;
                return filterResults2;
            default:
                Filterable filterable2 = this.adapter;
                Cursor cursor = null;
                // The suggestions query gets "" for null input rather than null.
                String obj5 = charSequence == null ? "" : charSequence.toString();
                W0_2 suggestionsAdapter = (W0_2) ((V.c_2) filterable2);
                View view = suggestionsAdapter.H;
                // A value of 0 is View.VISIBLE. While the anchor view or its window is hidden, no
                // query runs and an empty result is returned.
                if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
                    Filter.FilterResults filterResults3 = new Filter.FilterResults();
                    filterResults3.count = 0;
                    filterResults3.values = null;
                    return filterResults3;
                }
                try {
                    cursor = suggestionsAdapter.p(suggestionsAdapter.I, obj5);
                    if (cursor != null) {
                        // Calling getCount here forces the cursor to be filled on this worker
                        // thread instead of later on the UI thread.
                        cursor.getCount();
                    }
                } catch (RuntimeException e) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    cursor = null;
                }
                Filter.FilterResults filterResults4 = new Filter.FilterResults();
                if (cursor != null) {
                    filterResults4.count = cursor.getCount();
                    filterResults4.values = cursor;
                } else {
                    filterResults4.count = 0;
                    filterResults4.values = null;
                }
                return filterResults4;
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Filterable filterable;
        switch (this.mode) {
            case 0:
                filterable = this.adapter;
                AnimalAdapter animalAdapter = (AnimalAdapter) filterable;
                animalAdapter.releasePlayer();
                List list = null;
                Object obj = filterResults != null ? filterResults.values : null;
                // Anything other than a List, including a null result, becomes the empty list
                // Y5.s_2.x.
                if (obj instanceof List) {
                    list = (List) obj;
                }
                animalAdapter.items = list == null ? Y5.s_2.x : list;
                animalAdapter.d();
                return;
            case 1:
                filterable = this.adapter;
                FavAnimalAdapter favAnimalAdapter = (FavAnimalAdapter) filterable;
                favAnimalAdapter.stopPlayback();
                List list2 = null;
                Object obj2 = filterResults != null ? filterResults.values : null;
                if (obj2 instanceof List) {
                    list2 = (List) obj2;
                }
                favAnimalAdapter.filteredAnimals = list2 == null ? Y5.s_2.x : list2;
                favAnimalAdapter.d();
                return;
            default:
                filterable = this.adapter;
                V.c_2 cursorAdapter = (V.c_2) filterable;
                Cursor cursor = cursorAdapter.z;
                // Mode 2 assumes filterResults is never null, unlike the list modes.
                Object obj3 = filterResults.values;
                // The cursor is swapped only when a new, different cursor arrived. A null result
                // keeps the current cursor.
                if (obj3 != null && obj3 != cursor) {
                    Cursor cursor2 = (Cursor) obj3;
                    ((W0_2) cursorAdapter).f(cursor2);
                    return;
                }
                return;
        }
    }

    /**
     * The mode is fixed at construction. The adapter must be an E0.E_2 that also implements
     * Filterable.
     */
    public ResultFilter(E0.E_2 adapter, int i) {
        this.mode = i;
        this.adapter = (Filterable) adapter;
    }

    /**
     * Mode 2 leaves adapter null, so it has to be assigned before filtering.
     */
    public ResultFilter() {
        this.mode = 2;
    }
}
