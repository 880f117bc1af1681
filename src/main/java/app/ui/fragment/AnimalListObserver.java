/*
 * Handles the two LiveData streams that AllAnimalsFragment observes: kind 0 carries the animal
 * list and any other kind carries a search string. The list branch inserts placeholder entries,
 * stores the result in the fragment's animals field and swaps in a new adapter. The search branch
 * reads that same field and switches between the empty-state text and the list. A query that
 * arrives before any non-empty list does nothing, because animals is still null.
 */
package app.ui.fragment;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import app.ringtone.ui.AnimalAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.ui.include.EmptyStateBinding;
import listbinding.AnimalListBinding;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AnimalListObserver implements Observer {
    public final int kind;
    public final AllAnimalsFragment owner;

    public AnimalListObserver(AllAnimalsFragment allAnimalsFragment, int i) {
        this.kind = i;
        this.owner = allAnimalsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AllAnimalsFragment allAnimalsFragment = this.owner;
        switch (i) {
            default:
                // Each name is lowercased with the default locale and then matched ignoring case.
                // An empty query is contained in every name, so it matches every entry and the
                // list is shown.
                String str = (String) obj;
                ArrayList arrayList = allAnimalsFragment.animals;
                if (arrayList != null) {
                    Iterable iterable = (Iterable) arrayList;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        String animal_name = ((Animal) next).getAnimal_name();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = animal_name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // A null query throws here, but only when there is at least one entry to
                        // test.
                        Intrinsics.checkNotNull(str);
                        if (StringsKt.contains(lowerCase, str, true)) {
                            arrayList2.add(next);
                        }
                    }
                    // The matches decide only which view is visible. No match shows the empty text
                    // and hides the list (8 is GONE); any match does the reverse (0 is VISIBLE).
                    if (arrayList2.isEmpty()) {
                        AnimalListBinding animalListBinding = allAnimalsFragment.binding;
                        if (animalListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((EmptyStateBinding) animalListBinding.emptyState).emptyText).setVisibility(0);
                        AnimalListBinding animalListBinding2 = allAnimalsFragment.binding;
                        if (animalListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) animalListBinding2.recyclerView).setVisibility(8);
                    } else {
                        AnimalListBinding animalListBinding3 = allAnimalsFragment.binding;
                        if (animalListBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((EmptyStateBinding) animalListBinding3.emptyState).emptyText).setVisibility(8);
                        AnimalListBinding animalListBinding4 = allAnimalsFragment.binding;
                        if (animalListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) animalListBinding4.recyclerView).setVisibility(0);
                    }
                    break;
                }
                break;
            case 0:
                List list = (List) obj;
                Log.d("whatFDta", "onViewCreated: " + list);
                // A null or empty list is ignored, so the progress bar keeps showing and the
                // current adapter stays in place.
                if (list != null && !list.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    int i2 = 0;
                    for (Object obj2 : list) {
                        int i3 = i2 + 1;
                        // i2 turns negative only after integer overflow, which takes more than
                        // Integer.MAX_VALUE items.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // i3 is the 1-based position. With 12 animals, placeholders go before the
                        // 5th and 10th, giving 14 entries with placeholders at indexes 4 and 10.
                        Animal animal = (Animal) obj2;
                        // Placeholder entry before every fifth animal.
                        if (i3 % 5 == 0) {
                            arrayList3.add(new Animal(-1, "", "", "", "", CollectionsKt.emptyList(), -1));
                        }
                        arrayList3.add(animal);
                        i2 = i3;
                    }
                    allAnimalsFragment.animals = arrayList3;
                    AnimalListBinding animalListBinding5 = allAnimalsFragment.binding;
                    if (animalListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) animalListBinding5.progressBar).setVisibility(8);
                    // A fresh adapter is built on each non-empty emission and stored on the
                    // fragment, so onDestroyView releases the player of this one.
                    AnimalAdapter animalAdapter = new AnimalAdapter(arrayList3, allAnimalsFragment, allAnimalsFragment.requireActivity());
                    allAnimalsFragment.adapter = animalAdapter;
                    AnimalListBinding animalListBinding6 = allAnimalsFragment.binding;
                    if (animalListBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) animalListBinding6.recyclerView).setAdapter(animalAdapter);
                    AnimalListBinding animalListBinding7 = allAnimalsFragment.binding;
                    if (animalListBinding7 != null) {
                        ((ProgressBar) animalListBinding7.progressBar).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
    }
}
