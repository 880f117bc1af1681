/*
 * Coroutine body that fills the WaterBirdsFragment's list once animals are loaded. With a
 * non-empty list it hides the progress bar and copies the animals into a new list, putting a
 * placeholder Animal with id -1 and empty fields before every fifth entry. It then stores that
 * list as animalList and sets a freshly built AnimalAdapter on the RecyclerView. A null or empty
 * list changes nothing. The fragment's binding must be set, or an uninitialized-property exception
 * is thrown.
 */
package app.ui.fragment;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.util.ArrayList;
import java.util.List;

import app.ringtone.ui.AnimalAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import listbinding.AnimalListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WaterBirdsListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List animals;

    public final WaterBirdsFragment fragment;

    public WaterBirdsListBuilder(List list, WaterBirdsFragment waterBirdsFragment, Continuation continuation) {
        super(2, continuation);
        this.animals = list;
        this.fragment = waterBirdsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance carrying the same list and fragment.
        return new WaterBirdsListBuilder(this.animals, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit as the resumed value, and the scope argument is only
        // cast.
        return ((WaterBirdsListBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result. Nothing in the body suspends, so the only value seen here is
        // the initial Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        List<Animal> list = this.animals;
        if (list != null && !list.isEmpty()) {
            WaterBirdsFragment waterBirdsFragment = this.fragment;
            AnimalListBinding animalListBinding = waterBirdsFragment.binding;
            if (animalListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding.progressBar).setVisibility(8);
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object element : list) {
                int next = index + 1;
                // The counter can only go negative after more than Integer.MAX_VALUE elements, and
                // then the loop throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Animal animal = (Animal) element;
                // a placeholder entry goes before every fifth animal
                if (next % 5 == 0) {
                    // With 6 animals, next reaches 5 once, giving A1–A4, placeholder, A5, A6,
                    // which is 7 entries.
                    arrayList.add(new Animal(-1, "", "", "", "", CollectionsKt.emptyList(), -1));
                }
                arrayList.add(animal);
                index = next;
            }
            waterBirdsFragment.animalList = arrayList;
            // The adapter is rebuilt over the new list instead of being updated in place, so the
            // RecyclerView is given it again below.
            waterBirdsFragment.adapter = new AnimalAdapter(arrayList, waterBirdsFragment, waterBirdsFragment.requireActivity());
            AnimalListBinding animalListBinding2 = waterBirdsFragment.binding;
            if (animalListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding2.progressBar).setVisibility(8);
            AnimalListBinding animalListBinding3 = waterBirdsFragment.binding;
            if (animalListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter was assigned a few lines above, so this null check does not fire here.
            AnimalAdapter animalAdapter = waterBirdsFragment.adapter;
            if (animalAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ((RecyclerView) animalListBinding3.recyclerView).setAdapter(animalAdapter);
        }
        return Unit.INSTANCE;
    }
}
