/*
 * Shows the full animal list in a RecyclerView. onCreateView inflates the binding. onViewCreated
 * logs a visit, fetches or lazily creates the repository shared through ViewModelHolder, installs
 * an empty adapter and shows the progress bar. Two AnimalListObserver instances, tied to the view
 * lifecycle, then take over: kind 0 rebuilds the adapter when an animal list arrives, and kind 1
 * reacts to uiEvents strings. The adapter, binding and animals fields are shared with those
 * observers, and onDestroyView releases the player of whichever adapter is current at that moment.
 */
package app.ui.fragment;

import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import listbinding.AnimalListBinding;

import java.util.ArrayList;

public final class AllAnimalsFragment extends Fragment {
    /**
     * Starts as an empty adapter in onViewCreated and is replaced by AnimalListObserver on each
     * non-empty list, so it holds the newest adapter.
     */
    public AnimalAdapter adapter;
    public AnimalListBinding binding;
    /**
     * Display list with placeholder entries mixed in. It stays null until the first non-empty list
     * arrives, and the search observer ignores queries while it is null.
     */
    public ArrayList animals;

    public AllAnimalsFragment() {
        // Launchers must be registered during construction, before the fragment is created. The
        // kind argument tells the handler how to read the result: 0 for the permission map, 1 for
        // the picked contact Uri.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AllAnimalsResultHandler(this, 0));
        registerForActivityResult(new ActivityResultContracts.PickContact(), new AllAnimalsResultHandler(this, 1));
    }

    @Override // fragmentcore.FragmentBase
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            Log.d("ouoiuy", "onViewCreated: ");
            AnalyticsLogger.logEvent("all_animal_fragment_visited");
            // Double-checked lazy creation: the unlocked read skips the lock once a repository
            // exists, and the second read inside the lock stops two threads from each creating
            // one.
            AnimalRepository repository = ViewModelHolder.instance;
            if (repository == null) {
                synchronized (ViewModelHolder.class) {
                    repository = ViewModelHolder.instance;
                    if (repository == null) {
                        repository = new AnimalRepository();
                        ViewModelHolder.instance = repository;
                    }
                }
            }
            Intrinsics.checkNotNull(repository);
            this.adapter = new AnimalAdapter(CollectionsKt.emptyList(), this, requireActivity());
            AnimalListBinding animalListBinding = this.binding;
            // Throws Kotlin's uninitialized-property exception for an unset binding, so the throw
            // null after it is never reached.
            if (animalListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Throws IllegalStateException when the fragment has no context, and the catch at the
            // end logs it.
            requireContext();
            ((RecyclerView) animalListBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
            AnimalListBinding animalListBinding2 = this.binding;
            if (animalListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) animalListBinding2.recyclerView;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(animalAdapter);
            // The spinner stays visible until a non-empty list reaches the observer, so a null or
            // empty list leaves it showing.
            AnimalListBinding animalListBinding3 = this.binding;
            if (animalListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding3.progressBar).setVisibility(0);
            AnimalRepository animalRepository = repository;
            LiveData animalsLiveData = animalRepository.observeAnimals();
            // A null LiveData is skipped, which leaves only the uiEvents observer.
            if (animalsLiveData != null) {
                // Observing with the view lifecycle owner removes these observers when the view is
                // destroyed, while the fragment itself may live on.
                animalsLiveData.observe(getViewLifecycleOwner(), new AnimalListObserver(this, 0));
            }
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new AnimalListObserver(this, 1));
        } catch (Exception e) {
            Log.d("ouoiuy", "onViewCreated: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override // fragmentcore.FragmentBase
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // onCreateView runs before onViewCreated, so binding is already set when the setup reads
        // it.
        this.binding = AnimalListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // fragmentcore.FragmentBase
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            // If the adapter was never set, the uninitialized-property exception is thrown and
            // then caught below, so teardown does not propagate it.
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter != null) {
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
