package app.ui.fragment;

import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import d6.SuspendLambda;
import l6.Function2;
import b6.Continuation;
import v6.CoroutineScope;
import X5.Unit;
import m6.Intrinsics;

/**
 * Launched from WallpaperFragment.D(). It registers an observer on the repository's animal
 * LiveData using dispatcher case 14.
 */
public final class CreativeAiCollector extends SuspendLambda implements Function2 {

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

    /**
     * Builds a fresh instance for each call and runs its body at once. It returns Unit without
     * suspending.
     */
    @Override // l6.Function2
    public final Object d(Object obj, Object obj2) {
        CreativeAiCollector coroutine = (CreativeAiCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // d6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it before the fragment
        // is touched.
        CoroutineUtils.throwIfFailure(obj);
        {
            // WallpaperFragment.D() assigns viewModel before launching this coroutine. If it is
            // still null, Intrinsics.j throws.
            AnimalRepository animalRepository = fragment.viewModel;
            if (animalRepository == null) {
                Intrinsics.j("viewModel");
                throw null;
            }


            androidx.lifecycle.I_2 liveData = animalRepository.observeAnimals();
            if (liveData != null) {
                liveData.e(fragment.j(), new ObserverDispatcher(14, fragment));
            }
        }
        return Unit.a;
    }
}
