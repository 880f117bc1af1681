package com.rensavex.animals.ringtone.view.fragments;

import analytics.AnalyticsLogger;

import app.listeners.CancelableGroup;
import handlers.IndexedListener;

import app.ringtone.ui.AnimalAdapter;

import ui.ResultCallback;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.I_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.BackDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;

import contracts.ResultContract;

import screens.FavouritesBinding;

import extensions.LiveDataExtensions;

import fragment.BaseFragment;

import app.callbacks2.AppContext;

import actions.ViewActionListener;

import config.AdapterConfig;

import m6.h_2;

/**
 * List of favourite animals; it shares the repository with the other screens and plugs its own
 * back handling into the activity dispatcher.
 */
public final class FavouritesFragment extends BaseFragment {
    public FavouritesBinding binding;
    public AnimalAdapter adapter;
    public CancelableGroup backPressedCallback;

    public FavouritesFragment() {
        // Both launchers are registered in the constructor because result launchers have to be
        // registered before the fragment is created; registering later throws.
        registerForActivityResult(new ResultContract(0), new ResultCallback(this, 0));
        registerForActivityResult(new ResultContract(1), new ResultCallback(this, 1));
    }

    @Override
    public final void onViewCreated(View view) {
        h_2.f("view", view);
        try {
            AnalyticsLogger.logEvent("RV_326_favourite_screen_view");
            // Lazily creates the shared repository instance
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            AnimalRepository viewModel = ViewModelHolder.instance;
            h_2.c(viewModel);
            AdapterConfig config = AdapterConfig.INSTANCE;
            AppContext activity = requireActivity();
            this.adapter = new AnimalAdapter(config, this, activity);
            FavouritesBinding binding = this.binding;
            if (binding != null) {
                RecyclerView layoutTarget = (RecyclerView) binding.recyclerView;
                requireContext();
                layoutTarget.setLayoutManager(new LinearLayoutManager());
                FavouritesBinding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
                    AnimalAdapter adapter = this.adapter;
                    if (adapter == null) {
                        h_2.j("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                    I_2 liveData = viewModel.observeFavAnimals();
                    // The favourites LiveData may be null, in which case the list is never filled.
                    if (liveData != null) {
                        liveData.e(getViewLifecycleOwner(), new IndexedListener(8, this));
                    }
                    FavouritesBinding binding3 = this.binding;
                    if (binding3 != null) {
                        LiveDataExtensions.setClickListener((ImageView) binding3.backButton, new ViewActionListener(9, this));
                        this.backPressedCallback = new CancelableGroup(3, this);
                        BackDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                        AppContext lifecycleOwner = requireActivity();
                        CancelableGroup cancelableGroup = this.backPressedCallback;
                        if (cancelableGroup != null) {
                            // The callback is tied to the activity lifecycle, not the view, so
                            // onDestroyView has to cancel it by hand or it keeps handling back
                            // presses.
                            onBackPressedDispatcher.addCallback(lifecycleOwner, cancelableGroup);
                            return;
                        } else {
                            h_2.j("callback");
                            throw null;
                        }
                    }
                    h_2.j("binding");
                    throw null;
                }
                h_2.j("binding");
                throw null;
            }
            h_2.j("binding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        h_2.f("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(2131558503, viewGroup, false);
        int i2 = 2131361902;
        if (((LottieAnimationView) c_2.b(inflate, 2131361902)) != null) {
            i2 = 2131362228;
            ImageView imageView = (ImageView) c_2.b(inflate, 2131362228);
            if (imageView != null) {
                i2 = 2131362420;
                View childView = c_2.b(inflate, 2131362420);
                if (childView != null) {
                    i2 = 2131362503;
                    RelativeLayout relativeLayout = (RelativeLayout) c_2.b(inflate, 2131362503);
                    if (relativeLayout != null) {
                        i2 = 2131362519;
                        RecyclerView recyclerView = (RecyclerView) c_2.b(inflate, 2131362519);
                        if (recyclerView != null) {
                            i2 = 2131362661;
                            if (((Toolbar) c_2.b(inflate, 2131362661)) != null) {
                                i2 = 2131362723;
                                if (((TextView) c_2.b(inflate, 2131362723)) != null) {
                                    this.binding = new FavouritesBinding((ConstraintLayout) inflate, imageView, childView, relativeLayout, recyclerView);
                                    h_2.e("getRoot(...)", inflate);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        // Marks the lifecycle call as handled without calling super.
        this.called = true;
        CancelableGroup cancelableGroup = this.backPressedCallback;
        // Throws if onViewCreated failed before the callback was created, since the error is
        // caught there and this field is left null.
        if (cancelableGroup == null) {
            h_2.j("callback");
            throw null;
        }
        cancelableGroup.cancelAll();
        FavouritesBinding binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(null);
        } else {
            h_2.j("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        try {
            AnimalAdapter adapter = this.adapter;
            if (adapter != null) {
                // Releases the adapter's player whenever the screen resumes, so a sound started
                // earlier does not keep playing on return.
                adapter.releasePlayer();
            } else {
                h_2.j("adapter");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
