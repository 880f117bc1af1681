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

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* Used by mode 2 only (library internals, see below):
import app.dispatch.W0_2;
*/

/**
 * Shared filter for three adapters, chosen by mode: 0 filters an AnimalAdapter, 1 a
 * FavAnimalAdapter, and 2 a cursor-backed suggestions adapter. The adapter field must match the
 * mode, because every branch casts it without checking.
 */
public final class ResultFilter extends Filter {
    public final int mode;
    public Filterable adapter;

    /* Mode 2 is appcompat's SearchView suggestions filter (SuggestionsAdapter internals), which
       appcompat provides; no app code builds it.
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
    */

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filterable filterable;
        switch (this.mode) {
            case 0:
                // Null input yields a null query, which takes the "no filter" path below, the same
                // as an empty or whitespace-only query after trimming.
                String obj = charSequence != null ? charSequence.toString() : null;
                String obj2 = obj != null ? StringsKt.trim((CharSequence) obj).toString() : null;
                if (obj2 != null) {
                    // Both the query and each name are lowercased with the same default locale, so
                    // the match ignores case under that locale's rules.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    obj2 = obj2.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(obj2, "toLowerCase(...)");
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterable = this.adapter;
                AnimalAdapter animalAdapter = (AnimalAdapter) filterable;
                List list;
                if (obj2 != null && obj2.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    Iterator iterator = ((Iterable) animalAdapter.getAnimalsList()).iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        String animal_name = ((Animal) item).getAnimal_name();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = animal_name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // Keeps an item when its lowercased name matches the query. For example,
                        // the query "li" keeps "Lion" when this call is a substring test.
                        if (StringsKt.contains(lowerCase, obj2, false)) {
                            arrayList.add(item);
                        }
                    }
                } else {
                    // An empty query returns a copy of the full list rather than the source list
                    // itself, so later changes to the shown items cannot alias the source.
                    list = CollectionsKt.toList((Iterable) animalAdapter.getAnimalsList());
                }
                filterResults.values = list;
                return filterResults;
            case 1:
                String obj3 = charSequence != null ? charSequence.toString() : null;
                String obj4 = obj3 != null ? StringsKt.trim((CharSequence) obj3).toString() : null;
                if (obj4 != null) {
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    obj4 = obj4.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(obj4, "toLowerCase(...)");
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
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = animal_name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (StringsKt.contains(lowerCase, obj4, false)) {
                            arrayList2.add(item);
                        }
                    }
                } else {
                    list2 = CollectionsKt.toList(favAnimalAdapter.animals);
                }
                filterResults2.values = list2;
                return filterResults2;
            /* Mode 2: appcompat's SuggestionsAdapter query (library internals, see above).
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
            */
        }
        return null;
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
                animalAdapter.setAnimalsListFiltered(list == null ? CollectionsKt.emptyList() : list);
                animalAdapter.notifyDataSetChanged();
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
                favAnimalAdapter.filteredAnimals = list2 == null ? CollectionsKt.emptyList() : list2;
                favAnimalAdapter.notifyDataSetChanged();
                return;
            /* Mode 2: appcompat's SuggestionsAdapter cursor swap (library internals, see above).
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
            */
        }
    }

    /**
     * The mode is fixed at construction. The adapter must be an E0.E_2 that also implements
     * Filterable.
     */
    public ResultFilter(RecyclerView.Adapter adapter, int i) {
        this.mode = i;
        this.adapter = (Filterable) adapter;
    }

    /**
     * Mode 2 leaves adapter null, so it has to be assigned before filtering.
     */
    /* Mode 2 (appcompat's SuggestionsAdapter, see above):
    public ResultFilter() {
        this.mode = 2;
    }
    */
}
