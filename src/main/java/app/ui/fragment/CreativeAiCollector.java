/*
 * Coroutine body that WallpaperFragment launches on the main dispatcher to subscribe the fragment
 * to the repository's animal LiveData. It reads the fragment's viewModel, which onViewCreated
 * assigns before the launch. It then registers an ObserverDispatcher of kind 14 against the
 * fragment's view lifecycle owner, so delivery stops when the view is destroyed. create rebinds
 * the same fragment to a new continuation, and invoke runs the body once and returns Unit.
 */
package app.ui.fragment;

import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import androidx.lifecycle.LiveData;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreativeAiCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WallpaperFragment fragment;


    public CreativeAiCollector(WallpaperFragment wallpaperFragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = wallpaperFragment;
    }

    @Override // d6.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        CreativeAiCollector collector = new CreativeAiCollector(fragment, continuation);

        return collector;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        CreativeAiCollector coroutine = (CreativeAiCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // d6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value is rethrown before subscribing.
        ResultKt.throwOnFailure(obj);
        {
            AnimalRepository animalRepository = fragment.viewModel;
            if (animalRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }


            // When observeAnimals returns null, nothing is subscribed and the body just returns.
            LiveData liveData = animalRepository.observeAnimals();
            if (liveData != null) {
                // LiveData.observe must run on the main thread, which is why the launch uses the
                // main dispatcher.
                liveData.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(14, fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
