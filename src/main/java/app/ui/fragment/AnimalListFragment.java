package app.ui.fragment;

import analytics.AnalyticsLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.ObserverDispatcher;
import app.ringtone.ui.AnimalAdapter;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import listbinding.AnimalListBinding;
import m6.Intrinsics;
import f.b_2;
import v6.BuildersKt;
import v6.Dispatchers;

/**
 * List of animals. The binding is set in t(), and the adapter is replaced once data has loaded.
 */
public final class AnimalListFragment extends j0.u_2 {

    public AnimalListBinding binding;

    public AnimalAdapter adapter;

    public ArrayList animals;

    public AnimalListFragment() {


        // Handler 0 expects a Uri result and handler 1 a permission map. Their order must match
        // the requestType cases in AnimalResultHandler.
        G(new b_2(0), new AnimalResultHandler(this, 0));

        G(new b_2(1), new AnimalResultHandler(this, 1));
    }


    @Override // j0.u_2
    public final void D(View view) {
        Intrinsics.f("view", view);
        // Every failure below is caught and printed, including the Intrinsics.j throws when the
        // binding or adapter is null.
        try {

            AnalyticsLogger.logEvent("water_animal_fragment_visited");


            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {

                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            AnimalRepository companion = ViewModelHolder.instance;
            Intrinsics.c(companion);

            // The list starts empty. AnimalListCoroutine later installs a filled adapter.
            Y5.s_2 emptyList = Y5.s_2.x;
            h.g_2 mainActivity = H();

            this.adapter = new AnimalAdapter(emptyList, this, mainActivity);

            AnimalListBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.j("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) listBinding.list;
            I();
            recyclerView.setLayoutManager(new LinearLayoutManager());
            AnimalListBinding listBinding2 = this.binding;
            if (listBinding2 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) listBinding2.list;
            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter == null) {
                Intrinsics.j("adapter");
                throw null;
            }
            recyclerView2.setAdapter(animalAdapter);

            androidx.lifecycle.u_2 lifecycleScope = androidx.lifecycle.e0_2.f(j());

            // Loading starts only after the list has a layout manager and an adapter.
            BuildersKt.p(lifecycleScope, Dispatchers.b, new LoadRingtonesCoroutine(companion, this, null), 2);

            // UI events are observed from the same shared repository instance.
            companion.uiEvents.e(j(), new ObserverDispatcher(15, this));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // j0.u_2
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f("inflater", layoutInflater);
        AnimalListBinding listBinding = AnimalListBinding.inflate(layoutInflater, viewGroup);

        // D() relies on this assignment having happened.
        binding = listBinding;
        ConstraintLayout root = (ConstraintLayout) listBinding.root;
        Intrinsics.e("getRoot(...)", root);
        return root;
    }

    /**
     * If D() never created an adapter, Intrinsics.j throws here, and the exception is caught and
     * printed.
     */
    @Override // j0.u_2
    public final void z() {
        a0 = true;
        try {

            AnimalAdapter animalAdapter = this.adapter;
            if (animalAdapter != null) {
                animalAdapter.releasePlayer();
            } else {


                Intrinsics.j("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
