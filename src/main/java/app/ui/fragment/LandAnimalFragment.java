/*
 * Shows the land-animal list. onCreateView inflates the list binding. onViewCreated then attaches
 * an empty AnimalAdapter to its RecyclerView, starts LoadSearchesCoroutine in the view lifecycle
 * scope and observes the shared repository's uiEvents. That repository is one AnimalRepository
 * kept in ViewModelHolder.instance and built by whichever animal fragment reaches onViewCreated
 * first. onDestroyView releases the adapter's player.
 */
package app.ui.fragment;

import analytics.AnalyticsLogger;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import listbinding.AnimalListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LandAnimalFragment extends Fragment {

    /**
     * Assigned in onViewCreated, so it stays null if setup fails before that point, and
     * onDestroyView then takes its error path.
     */
    public AnimalAdapter adapter;
    public ArrayList animals;

    /**
     * The launchers are registered in the constructor because the Activity Result API requires
     * registration before the fragment is created. The 0 or 1 tells the callback whether it gets a
     * picked contact or a permission map.
     */
    public LandAnimalFragment() {
        final int i = 0;
        registerForActivityResult(new ActivityResultContracts.PickContact(), new ResultCallback(this, i));
        final int i2 = 1;
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, i2));
    }

    public AnimalListBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All setup sits in one try block, so any failure, such as a null binding, is only printed
        // and the later steps are skipped.
        try {
            AnalyticsLogger.logEvent("land_animal_fragment_visited");

            AnimalRepository animalRepository;
            // Double-checked creation: the second test inside the lock skips construction if
            // another thread created the repository while this one waited.
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            animalRepository = ViewModelHolder.instance;
            Intrinsics.checkNotNull(animalRepository);

            // Starting with an empty list gives the RecyclerView an adapter before any data has
            // loaded.
            adapter = new AnimalAdapter(CollectionsKt.emptyList(), this, requireActivity());
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            // Throws IllegalStateException when the fragment is not attached; the catch below
            // absorbs it.
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
            AnimalAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(adapter);

            // The coroutine runs on the main dispatcher in the view's lifecycle scope, so it is
            // cancelled when the view is destroyed. The observer is bound to the same owner and
            // stops receiving events at that point.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadSearchesCoroutine(animalRepository, this, null));
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(10, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        binding = AnimalListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // If adapter was never assigned, the uninitialized-property check throws and the catch
        // prints it, so teardown still completes.
        super.onDestroyView();
        try {
            AnimalAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.releasePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
