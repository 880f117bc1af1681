/*
 * Builds the list that the animal screen displays, as a coroutine body. Given the loaded animals
 * and the fragment, it hides the progress bar, adds a placeholder entry before every fifth animal,
 * and stores the expanded list on the fragment. It then installs a fresh AnimalAdapter on the
 * fragment's RecyclerView. create copies the captured list and fragment into a new instance bound
 * to the given continuation, and invoke runs that instance's body straight through. The fragment's
 * binding must already be set, as onCreateView does, or an uninitialized-property exception is
 * thrown.
 */
package app.ui.fragment;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.util.ArrayList;
import java.util.List;

import app.ringtone.ui.AnimalAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import listbinding.AnimalListBinding;

public final class AnimalListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source list captured at launch; when it is null or empty the body returns without touching
     * the fragment.
     */
    public final List animals;

    public final AnimalListFragment fragment;


    public AnimalListCoroutine(List list, AnimalListFragment animalListFragment, Continuation continuation) {
        super(2, continuation);
        this.animals = list;
        this.fragment = animalListFragment;
    }

    @Override // d6.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimalListCoroutine(animals, fragment, continuation);
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is treated as the CoroutineScope and the second as the continuation;
        // invokeSuspend's result is discarded and Unit returned.
        AnimalListCoroutine coroutine = (AnimalListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // d6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is rethrown before any UI work.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = animals;
        // Null or empty input skips everything, so the progress bar stays as it was and the empty
        // adapter remains installed.
        if (list != null && !list.isEmpty()) {
            AnimalListFragment animalListFragment = fragment;
            AnimalListBinding animalListBinding = animalListFragment.binding;
            if (animalListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding.progressBar).setVisibility(8);
            List dataList = list;
            ArrayList dataList2 = new ArrayList();
            int i = 0;
            for (Object obj2 : dataList) {
                int i2 = i + 1;
                // The counter only goes negative if it overflows past Integer.MAX_VALUE elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Animal animal = (Animal) obj2;
                // every fifth position gets an empty placeholder entry first
                if ((i + 1) % 5 == 0) {

                    // With 12 animals, indices 4 and 9 satisfy (i + 1) % 5 == 0, giving 14
                    // entries: a0..a3, placeholder, a4..a8, placeholder, a9..a11. The placeholder
                    // uses -1 for both numeric fields and an empty list.
                    Animal placeholder = new Animal(-1, "", "", "",
                            "", CollectionsKt.emptyList(), -1);
                    dataList2.add(placeholder);
                }
                dataList2.add(animal);
                i = i2;
            }
            List items = dataList2;
            // The cast holds because dataList2 is an ArrayList. The fragment keeps the list with
            // placeholders, so its positions match adapter positions.
            animalListFragment.animals = (ArrayList) items;
            // A new adapter replaces the empty one from onViewCreated rather than updating it in
            // place.
            AnimalAdapter animalAdapter = new AnimalAdapter(items, animalListFragment, animalListFragment.requireActivity());
            animalListFragment.adapter = animalAdapter;
            AnimalListBinding animalListBinding2 = animalListFragment.binding;
            if (animalListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding2.progressBar).setVisibility(8);
            AnimalListBinding animalListBinding3 = animalListFragment.binding;
            if (animalListBinding3 != null) {
                if (animalAdapter != null) {
                    ((RecyclerView) animalListBinding3.recyclerView).setAdapter(animalAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
