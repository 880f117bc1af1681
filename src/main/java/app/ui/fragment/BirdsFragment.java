/*
 * Shows an animal list for the birds screen. onCreateView inflates the binding. onViewCreated logs
 * a visit, takes or lazily creates the repository held in ViewModelHolder, installs an empty
 * adapter and launches AnimalPreviewLoader on the IO dispatcher within the view's lifecycle scope.
 * uiEvents from the same repository are observed through ObserverDispatcher. The adapter, binding
 * and animals fields are public, so AnimalPreviewWorker can replace the list and adapter and
 * BirdsResultHandler can read the adapter. onDestroyView releases the player of the adapter held
 * at that moment.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;
import listbinding.AnimalListBinding;

import java.util.ArrayList;

public final class BirdsFragment extends Fragment {
    /**
     * Starts as an empty adapter and may be replaced later. onDestroyView uses whichever adapter
     * is current.
     */
    public AnimalAdapter adapter;
    public AnimalListBinding binding;
    /**
     * Null until a non-empty list has been turned into a display list.
     */
    public ArrayList animals;

    public BirdsFragment() {
        // Registration has to happen before the fragment is created, hence the constructor. Kind 0
        // handles the permission map and kind 1 the picked contact.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new BirdsResultHandler(this, 0));
        registerForActivityResult(new ActivityResultContracts.PickContact(), new BirdsResultHandler(this, 1));
    }

    @Override // fragmentcore.FragmentBase
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AnimalRepository repository;
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            AnalyticsLogger.logEvent("birds_fragment_visited");
            // Double-checked creation: the read outside the lock is a fast path, and the read
            // inside it keeps two threads from each storing a new repository.
            if (ViewModelHolder.instance != null) {
                repository = ViewModelHolder.instance;
                Intrinsics.checkNotNull(repository);
            } else {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance != null) {
                        repository = ViewModelHolder.instance;
                        Intrinsics.checkNotNull(repository);
                    } else {
                        repository = new AnimalRepository();
                        ViewModelHolder.instance = repository;
                    }
                }
            }
            // An empty adapter lets the RecyclerView be attached at once, before any data exists.
            this.adapter = new AnimalAdapter(CollectionsKt.emptyList(), this, requireActivity());
            AnimalListBinding animalListBinding = this.binding;
            if (animalListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requireContext();
            ((RecyclerView) animalListBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
            AnimalListBinding animalListBinding2 = this.binding;
            if (animalListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) animalListBinding2.recyclerView;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter != null) {
                recyclerView.setAdapter(animalAdapter);
                // The coroutine belongs to the view's lifecycle scope, so it is cancelled when the
                // view is destroyed. Its body starts on an IO thread rather than the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnimalPreviewLoader(repository, this, null));
                repository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(5, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // fragmentcore.FragmentBase
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Runs before onViewCreated, which relies on binding already being assigned.
        this.binding = AnimalListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // fragmentcore.FragmentBase
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            AnimalAdapter animalAdapter = this.adapter;
            // An unset adapter raises the uninitialized-property exception, which the catch below
            // prints, so teardown continues.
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
