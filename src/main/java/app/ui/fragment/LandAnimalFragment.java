package app.ui.fragment;

import analytics.Analytics;
import app.listeners.ObserverDispatcher;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.AnimalAdapter;
import base.FragmentBase;
import contract.ResultContract;
import coroutines.BuildersKt;
import coroutines.Dispatchers;
import databinding.AnimalListBinding;
import runtime.Intrinsics;
import util.AnimalConstants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LandAnimalFragment extends FragmentBase {

    public AnimalAdapter adapter;
    public ArrayList animals;

    public LandAnimalFragment() {
        final int i = 0;
        registerForActivityResult(new ResultContract(i), new LandActivityResultCallback(this, i));
        final int i2 = 1;
        registerForActivityResult(new ResultContract(i2), new LandActivityResultCallback(this, i2));
    }

    public AnimalListBinding binding;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        try {
            Analytics.logEvent("land_animal_fragment_visited");

            AnimalRepository animalRepository;
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            animalRepository = ViewModelHolder.instance;
            Intrinsics.checkNotNull(animalRepository);

            adapter = new AnimalAdapter(AnimalConstants.DEFAULT, this, requireActivity());
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager());
            RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
            AnimalAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(adapter);

            BuildersKt.launch(androidx.lifecycle.e0_2.f(getViewLifecycleOwner()), Dispatchers.Main, new LoadLandAnimalsCoroutine(animalRepository, this, null), 2);
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(10, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        binding = AnimalListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        called = true;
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
