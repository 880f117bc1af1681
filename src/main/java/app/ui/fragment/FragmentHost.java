package app.ui.fragment;

import app.callbacks2.AppContext;
import app.ringtone.ui.AnimalAdapter;
import analytics.AnalyticsLogger;
import base.FragmentBase;
import collections.AnimalConstants;
import contract.ResultContract;
import coroutines.Builders;
import coroutines.DispatcherPool;
import databinding.AnimalListBinding;
import listeners.SearchResultCallback;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FragmentHost extends FragmentBase {
   public AnimalListBinding binding;
   public AnimalAdapter adapter;
   public ArrayList animals;

   public FragmentHost() {
      // Result launchers must be registered while the fragment is being constructed, before it is
      // started. Each handler gets its own index, 0 and 1, and they are paired with contracts 1
      // and 0 in that order.
      this.registerForActivityResult(new ResultContract(1), new AnimalCategoryResultHandler(this, 0));
      this.registerForActivityResult(new ResultContract(0), new AnimalCategoryResultHandler(this, 1));
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter("view", view);

      // Any exception during setup is only printed. A failure leaves the screen partly set up
      // instead of crashing the fragment.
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
         AnimalConstants emptyList = AnimalConstants.EMPTY;
         AppContext host = this.requireActivity();
         // The adapter starts with an empty list so the list has an adapter attached while loading
         // runs.
         this.adapter = new AnimalAdapter(emptyList, this, host);
         // binding is assigned in onCreateView, which runs before this method. A null here throws,
         // and the catch below absorbs it.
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
            // The load runs on the background dispatcher inside the view lifecycle scope, so it is
            // cancelled when the view is destroyed.
            Builders.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), DispatcherPool.background,
                  new AnimalListLoader(repository, this, null), 2);
            repository.events.observe(this.getViewLifecycleOwner(), new SearchResultCallback(6, this));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter("inflater", inflater);
      AnimalListBinding listBinding = AnimalListBinding.inflate(inflater, group);
      // Kept in a field so onViewCreated and onDestroyView reach the same views.
      this.binding = listBinding;
      ConstraintLayout root = (ConstraintLayout) listBinding.root;
      Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
      return root;
   }

   @Override
   public final void onDestroyView() {
      called = true;

      try {
         // The adapter's player is released together with the view. If the adapter was never
         // created, the resulting exception is caught and printed.
         AnimalAdapter animalAdapter = this.adapter;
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
