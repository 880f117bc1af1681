/*
 * Kotlin suspend lambda with two parameters that turns an animal list into a display list and
 * binds it to a FragmentHost. create copies the captured list and host under a new continuation,
 * and invoke runs that copy at once. invokeSuspend does all the work without suspending. It writes
 * the host's animals and adapter fields and touches its views, so it needs the host's binding set
 * and a thread that is allowed to change views.
 */
package app.ui.fragment;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import app.ringtone.ui.AnimalAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import listbinding.AnimalListBinding;

import java.util.ArrayList;
import java.util.List;

public final class AnimalListWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Animal> animals;
    public final FragmentHost owner;

    public AnimalListWorker(List list, FragmentHost fragmentHost, Continuation continuation) {
        super(2, continuation);
        this.animals = list;
        this.owner = fragmentHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimalListWorker(this.animals, this.owner, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimalListWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        List<Animal> list = this.animals;
        // Null or empty input returns at once, leaving the spinner, the animals field and the
        // adapter unchanged.
        if (list == null || list.isEmpty()) {
            return Unit.INSTANCE;
        }
        FragmentHost fragmentHost = this.owner;
        AnimalListBinding animalListBinding = fragmentHost.binding;
        if (animalListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) animalListBinding.progressBar).setVisibility(8);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj2 : list) {
            int i2 = i + 1;
            // i turns negative only after the counter overflows past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // With 7 animals, a single placeholder goes before the fifth animal, giving 8 entries
            // with the placeholder at index 4.
            Animal animal = (Animal) obj2;
            // Placeholder entry before every fifth animal.
            if (i2 % 5 == 0) {
                arrayList.add(new Animal(-1, "", "", "", "", CollectionsKt.emptyList(), -1));
            }
            arrayList.add(animal);
            i = i2;
        }
        fragmentHost.animals = arrayList;
        // The adapter is stored on the host first and then read back from the field when it is
        // attached to the RecyclerView.
        fragmentHost.adapter = new AnimalAdapter(arrayList, fragmentHost, fragmentHost.requireActivity());
        AnimalListBinding animalListBinding2 = fragmentHost.binding;
        if (animalListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) animalListBinding2.progressBar).setVisibility(8);
        AnimalListBinding animalListBinding3 = fragmentHost.binding;
        if (animalListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AnimalAdapter animalAdapter = fragmentHost.adapter;
        if (animalAdapter != null) {
            ((RecyclerView) animalListBinding3.recyclerView).setAdapter(animalAdapter);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
