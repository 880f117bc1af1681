package app.ui.fragment;

import analytics.AnalyticsLogger;
import app.callbacks2.AppContext;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import collections.AnimalConstants;
import contracts.ActivityContract;
import coroutines.BuildersKt;
import coroutines.Dispatchers;
import fragments.FragmentBase;
import listbinding.AnimalListBinding;
import runtime.Intrinsics;
import androidx.lifecycle.e0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Fragment listing water birds. It starts with a placeholder adapter and loads its data on a
 * background dispatcher.
 */
public final class WaterBirdsFragment extends FragmentBase {

    public AnimalListBinding binding;

    public AnimalAdapter adapter;

    public ArrayList animalList;

    public WaterBirdsFragment() {
        // Both result handlers are registered at construction, before any lifecycle callback runs.
        registerForResult(new ActivityContract(0), new WallpaperResultHandler(this, 0));
        registerForResult(new ActivityContract(1), new WallpaperResultHandler(this, 1));
    }

    @Override
    public final void onViewCreated(View view) {
        AnimalRepository animalRepository;
        Intrinsics.checkParameterNotNull("view", view);
        try {
            AnalyticsLogger.logEvent("water_birds_fragment_visited");
            // Double-checked creation of the shared AnimalRepository. The second check inside the
            // lock stops two threads from each creating one.
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            animalRepository = ViewModelHolder.instance;
            Intrinsics.checkNotNull(animalRepository);
            AnimalConstants animalConstants = AnimalConstants.PLACEHOLDER;
            AppContext hostActivity = requireActivity();
            // This placeholder adapter is what the list shows first. onDestroy relies on adapter
            // being set here.
            this.adapter = new AnimalAdapter(animalConstants, this, hostActivity);
            AnimalListBinding animalListBinding = this.binding;
            if (animalListBinding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) animalListBinding.recyclerView;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager());
            AnimalListBinding animalListBinding2 = this.binding;
            if (animalListBinding2 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) animalListBinding2.recyclerView;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter == null) {
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
            recyclerView2.setAdapter(animalAdapter);
            // The load runs on Dispatchers.background, using the scope that e0_2.f gives for the
            // view lifecycle owner.
            BuildersKt.launch(e0_2.f(getViewLifecycleOwner()), Dispatchers.background, new LoadWallpapersCoroutine(animalRepository, this, null), 2);
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(16, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterNotNull("inflater", layoutInflater);
        AnimalListBinding inflate = AnimalListBinding.inflate(layoutInflater, viewGroup);
        // onViewCreated reads this binding, so inflation has to happen here first.
        this.binding = inflate;
        ConstraintLayout root = (ConstraintLayout) inflate.root;
        Intrinsics.checkExpressionNotNull("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onDestroy() {
        // superCalled is set directly because super.onDestroy() is not called.
        this.superCalled = true;
        try {
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter != null) {
                // Releases the adapter's player. If adapter was never set, throwUninitialized runs
                // inside the try.
                animalAdapter.releasePlayer();
            } else {
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
