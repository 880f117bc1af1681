package app.ui.fragment;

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
import checks.NullChecks;
import collectionutil.AnimalConstants;
import contracts.ResultContract;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import fragmentcore.FragmentBase;
import listbinding.AnimalListBinding;

import java.util.ArrayList;

public final class BirdsFragment extends FragmentBase {
    public AnimalAdapter adapter;
    public AnimalListBinding binding;
    public ArrayList animals;

    public BirdsFragment() {
        registerForActivityResult(new ResultContract(1), new BirdsResultHandler(this, 0));
        registerForActivityResult(new ResultContract(0), new BirdsResultHandler(this, 1));
    }

    @Override // fragmentcore.FragmentBase
    public final void onViewCreated(View view) {
        AnimalRepository repository;
        NullChecks.checkParameter("view", view);
        try {
            AnalyticsLogger.logEvent("birds_fragment_visited");
            if (ViewModelHolder.instance != null) {
                repository = ViewModelHolder.instance;
                NullChecks.checkNotNull(repository);
            } else {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance != null) {
                        repository = ViewModelHolder.instance;
                        NullChecks.checkNotNull(repository);
                    } else {
                        repository = new AnimalRepository();
                        ViewModelHolder.instance = repository;
                    }
                }
            }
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
            if (animalAdapter != null) {
                recyclerView.setAdapter(animalAdapter);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), CoroutineDispatchers.loadDispatcher, new AnimalPreviewLoader(repository, this, null), 2);
                repository.uiEvents.observe(getViewLifecycleOwner(), new ObserverDispatcher(5, this));
            } else {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
        } catch (Exception e) {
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
