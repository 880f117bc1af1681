package app.ui.fragment;

import android.util.Log;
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
import checks.NullChecks;
import collectionutil.AnimalConstants;
import contracts.ResultContract;
import fragmentcore.FragmentBase;
import listbinding.AnimalListBinding;

import java.util.ArrayList;

public final class AllAnimalsFragment extends FragmentBase {
    public AnimalAdapter adapter;
    public AnimalListBinding binding;
    public ArrayList animals;

    public AllAnimalsFragment() {
        registerForActivityResult(new ResultContract(1), new AllAnimalsResultHandler(this, 0));
        registerForActivityResult(new ResultContract(0), new AllAnimalsResultHandler(this, 1));
    }

    @Override // fragmentcore.FragmentBase
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);
        try {
            Log.d("ouoiuy", "onViewCreated: ");
            AnalyticsLogger.logEvent("all_animal_fragment_visited");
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
            NullChecks.checkNotNull(repository);
            this.adapter = new AnimalAdapter(AnimalConstants.EMPTY_LIST, this, requireActivity());
            AnimalListBinding animalListBinding = this.binding;
            if (animalListBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            requireContext();
            ((RecyclerView) animalListBinding.recyclerView).setLayoutManager(new LinearLayoutManager());
            AnimalListBinding animalListBinding2 = this.binding;
            if (animalListBinding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) animalListBinding2.recyclerView;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            recyclerView.setAdapter(animalAdapter);
            AnimalListBinding animalListBinding3 = this.binding;
            if (animalListBinding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding3.progressBar).setVisibility(0);
            AnimalRepository animalRepository = repository;
            LiveData animalsLiveData = animalRepository.observeAnimals();
            if (animalsLiveData != null) {
                animalsLiveData.observe(getViewLifecycleOwner(), new AnimalListObserver(this, 0));
            }
            animalRepository.uiEvents.observe(getViewLifecycleOwner(), new AnimalListObserver(this, 1));
        } catch (Exception e) {
            Log.d("ouoiuy", "onViewCreated: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override // fragmentcore.FragmentBase
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("inflater", layoutInflater);
        this.binding = AnimalListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        NullChecks.checkExpression("getRoot(...)", root);
        return root;
    }

    @Override // fragmentcore.FragmentBase
    public final void onDestroyView() {
        this.mCalled = true;
        try {
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter != null) {
                animalAdapter.releasePlayer();
            } else {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
