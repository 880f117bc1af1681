/*
 * Fragment that shows a list of animals in a RecyclerView and hands the loading to a coroutine.
 * onCreateView inflates and stores the binding, which onViewCreated then needs. onViewCreated logs
 * a visit and makes sure a shared AnimalRepository exists. It then installs an adapter with an
 * empty list, launches AnimalListLoader on the IO dispatcher and observes the repository's
 * uiEvents. onDestroyView releases the adapter's player. Handlers for a multiple-permission
 * request and for a contact pick are registered at construction.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import app.ringtone.ui.AnimalAdapter;
import analytics.AnalyticsLogger;
import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import listbinding.AnimalListBinding;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class FragmentHost extends Fragment {
   public AnimalListBinding binding;
   public AnimalAdapter adapter;
   public ArrayList animals;

   public FragmentHost() {
      // Registration happens in the constructor because the activity-result API requires it before
      // the fragment is started; the returned launchers are not kept.
      this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AnimalCategoryResultHandler(this, 0));
      this.registerForActivityResult(new ActivityResultContracts.PickContact(), new AnimalCategoryResultHandler(this, 1));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");

      // Any exception during setup, including an unset binding or adapter, is caught and printed,
      // leaving the view without a loaded list.
      try {
         AnalyticsLogger.logEvent("dinosaurs_fragment_visited");
         // Lazily create the shared repository instance.
         if (ViewModelHolder.instance == null) {
            synchronized (ViewModelHolder.class) {
               if (ViewModelHolder.instance == null) {
                  ViewModelHolder.instance = new AnimalRepository();
               }
            }
         }

         AnimalRepository repository = ViewModelHolder.instance;
         Intrinsics.checkNotNull(repository);
         List emptyList = CollectionsKt.emptyList();
         FragmentActivity host = this.requireActivity();
         // The adapter starts with an empty list so the recycler view has an adapter before the
         // loader finishes.
         this.adapter = new AnimalAdapter(emptyList, this, host);
         AnimalListBinding listBinding = this.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView) listBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this.requireContext()));
         listBinding = this.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
         AnimalAdapter animalAdapter = this.adapter;
         if (animalAdapter != null) {
            recyclerView.setAdapter(animalAdapter);
            // The job runs in the view lifecycle's scope, so it is cancelled when the view is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                  new AnimalListLoader(repository, this, null));
            // Observation is bound to the view lifecycle owner as well, so events stop reaching
            // this fragment once its view is gone.
            repository.uiEvents.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(6, this));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The binding must be stored here before onViewCreated reads it; otherwise those reads
      // throw.
      AnimalListBinding listBinding = AnimalListBinding.inflate(inflater, group);
      this.binding = listBinding;
      ConstraintLayout root = (ConstraintLayout) listBinding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();

      try {
         AnimalAdapter animalAdapter = this.adapter;
         // If onViewCreated failed before setting the adapter, the throw below is caught and
         // printed instead of crashing the teardown.
         if (animalAdapter != null) {
            animalAdapter.releasePlayer();
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
