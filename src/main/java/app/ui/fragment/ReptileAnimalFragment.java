/*
 * Shows the reptile list in the same way as the land and pet screens. onViewCreated attaches an
 * empty AnimalAdapter, launches LoadFeedCoroutine in the view lifecycle scope and observes the
 * shared repository's uiEvents. ReptileAnimalsLoader later replaces the animals and adapter
 * fields. onCreateView has to set binding first, which the Fragment lifecycle ensures.
 */
package app.ui.fragment;

import kotlin.collections.CollectionsKt;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import analytics.AnalyticsLogger;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import listbinding.AnimalListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ReptileAnimalFragment extends Fragment {

    /**
     * Replaced by ReptileAnimalsLoader once data arrives; onDestroyView releases whichever adapter
     * is current.
     */
    public AnimalAdapter adapter;
    /**
     * Written only by ReptileAnimalsLoader, holding the animals with placeholder entries inserted.
     */
    public ArrayList animals;

    /**
     * The kinds must match ReptileActivityResultCallback: 0 for the contact Uri and 1 for the
     * permission map. Registering in the constructor meets the Activity Result API requirement
     * that launchers be registered before the fragment is created.
     */
    public ReptileAnimalFragment() {
        final int i = 0;
        registerForActivityResult(new ActivityResultContracts.PickContact(), new ReptileActivityResultCallback(this, i));
        final int i2 = 1;
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ReptileActivityResultCallback(this, i2));
    }

    public AnimalListBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One try block guards all setup; an exception part-way leaves the rest undone and is only
        // printed.
        try {
            AnalyticsLogger.logEvent("reptile_animal_fragment_visited");

            AnimalRepository animalRepository;
            // The check is repeated inside the lock so that a thread which waited does not create
            // a second repository after another thread already did.
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            animalRepository = ViewModelHolder.instance;
            Intrinsics.checkNotNull(animalRepository);

            adapter = new AnimalAdapter(CollectionsKt.emptyList(), this, requireActivity());
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            // Throws when the fragment is detached; the catch below handles it.
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;

            AnimalAdapter adapter;
            adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(adapter);

            // Cancelled automatically when the view is destroyed; the observer registered next is
            // tied to the same view lifecycle owner.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadFeedCoroutine(animalRepository, this, null));
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(12, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        binding = AnimalListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        // super runs first. A never-assigned adapter makes the else branch throw, and the catch
        // prints it.
        super.onDestroyView();
        try {
            AnimalAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.releasePlayer();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
