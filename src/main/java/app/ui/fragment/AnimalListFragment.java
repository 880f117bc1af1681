/*
 * Hosts a scrolling animal list. onCreateView inflates the binding. onViewCreated logs a visit,
 * takes the shared AnimalRepository, installs an empty AnimalAdapter in a vertical list, launches
 * LoadRingtonesCoroutine on the IO dispatcher, and observes the repository's uiEvents.
 * onDestroyView releases the adapter's player. binding, adapter and animals are public because
 * AnimalListCoroutine and AnimalResultHandler read or replace them. Two activity-result launchers
 * are registered in the constructor, each routed to an AnimalResultHandler.
 */
package app.ui.fragment;

import analytics.AnalyticsLogger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ObserverDispatcher;
import app.ringtone.ui.AnimalAdapter;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import listbinding.AnimalListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class AnimalListFragment extends Fragment {

    /**
     * Set in onCreateView; every later read throws an uninitialized-property exception while it is
     * still null.
     */
    public AnimalListBinding binding;

    public AnimalAdapter adapter;

    /**
     * Filled by AnimalListCoroutine with the expanded list, placeholders included.
     */
    public ArrayList animals;

    public AnimalListFragment() {


        // The Fragment API only accepts registerForActivityResult before the fragment is created,
        // hence the constructor. Handler type 0 receives the picked contact Uri.
        registerForActivityResult(new ActivityResultContracts.PickContact(), new AnimalResultHandler(this, 0));

        // Handler type 1 receives the map of permission names to grant results.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AnimalResultHandler(this, 1));
    }


    @Override // j0.u_2
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Any exception during setup is printed and swallowed, leaving the view set up only as far
        // as it got.
        try {

            AnalyticsLogger.logEvent("water_animal_fragment_visited");


            // Double-checked lazy creation: the second check inside the class lock stops two
            // threads from each creating a repository. Every fragment in this package shares
            // ViewModelHolder.instance.
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {

                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            AnimalRepository companion = ViewModelHolder.instance;
            Intrinsics.checkNotNull(companion);

            List emptyList = CollectionsKt.emptyList();
            FragmentActivity mainActivity = requireActivity();

            // An empty list gives the RecyclerView an adapter before data arrives;
            // AnimalListCoroutine later swaps in a populated one.
            this.adapter = new AnimalAdapter(emptyList, this, mainActivity);

            AnimalListBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            AnimalListBinding listBinding2 = this.binding;
            if (listBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) listBinding2.recyclerView;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(animalAdapter);

            // The scope is tied to the view lifecycle, so the launched job is cancelled when the
            // view is destroyed.
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());

            // Runs on the IO dispatcher, off the main thread.
            BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRingtonesCoroutine(companion, this, null));

            // Observing with the view lifecycle owner stops delivery after onDestroyView.
            companion.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(15, this));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // j0.u_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AnimalListBinding listBinding = AnimalListBinding.inflate(layoutInflater, viewGroup);

        // Stored before returning so onViewCreated and the coroutines can reach the views.
        binding = listBinding;
        ConstraintLayout root = (ConstraintLayout) listBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // j0.u_2
    public final void onDestroyView() {
        super.onDestroyView();
        try {

            // If onViewCreated failed before creating the adapter, the throw below is caught and
            // printed, so view destruction still completes.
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
