/*
 * Shows the water-birds animal list. onCreateView inflates the binding. onViewCreated then
 * attaches an empty AnimalAdapter, launches LoadWallpapersCoroutine on the IO dispatcher against
 * the shared AnimalRepository, and observes the repository's uiEvents. WaterBirdsListBuilder
 * writes adapter and animalList when a non-empty list arrives. onDestroyView and onDestroy both
 * release the adapter's player, and any exception during setup or release is caught and printed.
 */
package app.ui.fragment;

import analytics.AnalyticsLogger;
import androidx.fragment.app.FragmentActivity;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;
import listbinding.AnimalListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class WaterBirdsFragment extends Fragment {

    public AnimalListBinding binding;

    public AnimalAdapter adapter;

    public ArrayList animalList;

    public WaterBirdsFragment() {
        // Registration happens in the constructor, because the Fragment API requires it before the
        // fragment is created. Handler variant 0 receives the PickContact Uri, and variant 1
        // receives the permissions Map.
        registerForActivityResult(new ActivityResultContracts.PickContact(), new WallpaperResultHandler(this, 0));
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new WallpaperResultHandler(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AnimalRepository animalRepository;
        Intrinsics.checkNotNullParameter(view, "view");
        // Any exception during setup is caught and printed, so a failure leaves the screen partly
        // set up instead of crashing.
        try {
            AnalyticsLogger.logEvent("water_birds_fragment_visited");
            // Double-checked lazy creation of the shared repository. The outer check skips the
            // lock once the instance exists, and the inner check stops two threads from each
            // creating one.
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            animalRepository = ViewModelHolder.instance;
            Intrinsics.checkNotNull(animalRepository);
            // Starting with an empty list gives the RecyclerView an adapter before any data
            // arrives.
            List animalConstants = CollectionsKt.emptyList();
            FragmentActivity hostActivity = requireActivity();
            this.adapter = new AnimalAdapter(animalConstants, this, hostActivity);
            AnimalListBinding animalListBinding = this.binding;
            if (animalListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) animalListBinding.recyclerView;
            // Throws IllegalStateException if the fragment has no context. The next line calls it
            // again for the layout manager.
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            AnimalListBinding animalListBinding2 = this.binding;
            if (animalListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) animalListBinding2.recyclerView;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(animalAdapter);
            // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWallpapersCoroutine(animalRepository, this, null));
            // The observer is bound to the view lifecycle too, so it is removed with the view and
            // added again on the next onViewCreated.
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(16, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is assigned here, before onViewCreated reads it.
        AnimalListBinding inflate = AnimalListBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        ConstraintLayout root = (ConstraintLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            AnimalAdapter animalAdapter = this.adapter;
            // This check matters because onViewCreated can fail before the adapter is assigned.
            if (animalAdapter != null) {
                animalAdapter.releasePlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter != null) {
                // Unlike in onDestroyView, a missing adapter throws here, and the catch below
                // prints it.
                animalAdapter.releasePlayer();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
