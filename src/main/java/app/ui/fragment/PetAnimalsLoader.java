/*
 * Coroutine body that puts a loaded animal list into PetAnimalFragment. create copies the captured
 * list and fragment onto a new continuation. invoke creates that copy and runs invokeSuspend with
 * Unit. invokeSuspend hides the progress bar, builds a new list with placeholders inserted, and
 * stores it in the fragment's animals field. It then installs a fresh AnimalAdapter for that list
 * on the RecyclerView.
 */
package app.ui.fragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ringtone.ui.AnimalAdapter;
import listbinding.AnimalListBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PetAnimalsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List animals;
    public final PetAnimalFragment fragment;

    public PetAnimalsLoader(List list, PetAnimalFragment petAnimalFragment, Continuation continuation) {
        super(2, continuation);
        this.animals = list;
        this.fragment = petAnimalFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PetAnimalsLoader(this.animals, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is only cast; the new instance then runs immediately with
        // Unit as its resumed value.
        return ((PetAnimalsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        List animals = this.animals;
        // A null or empty list changes nothing: the progress bar stays visible and the empty
        // adapter from onViewCreated remains.
        if (animals != null && !animals.isEmpty()) {
            PetAnimalFragment fragment = this.fragment;
            AnimalListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            ArrayList arrayList = new ArrayList();
            Iterator it = animals.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i becomes negative only after more than Integer.MAX_VALUE elements, and then
                // this throws an index-overflow error.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Animal animal = (Animal) next;
                // Placeholder entry before every fifth animal
                if (i2 % 5 == 0) {
                    // The placeholder is an Animal built with -1 in both int fields and empty
                    // strings and list.
                    arrayList.add(new Animal(-1, "", "", "", "", CollectionsKt.emptyList(), -1));
                }
                arrayList.add(animal);
                i = i2;
            }
            fragment.animals = arrayList;
            // A new adapter replaces the one from onViewCreated, so onDestroyView later releases
            // this one.
            fragment.adapter = new AnimalAdapter(arrayList, fragment, fragment.requireActivity());
            AnimalListBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) binding2.progressBar).setVisibility(View.GONE);
            AnimalListBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AnimalAdapter adapter = fragment.adapter;
            if (adapter != null) {
                ((RecyclerView) binding3.recyclerView).setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
