/*
 * Lists favourite animals in a RecyclerView fed by the shared repository's favourites LiveData,
 * and handles back navigation itself. onCreateView binds the layout. onViewCreated creates an
 * AnimalAdapter with an empty list, attaches it, observes observeFavAnimals for the life of the
 * view and registers a back-press callback on the activity. onDestroyView removes that callback
 * and detaches the adapter, and onResume asks the adapter to release its player.
 */
package com.rensavex.animals.ringtone.view.fragments;

import analytics.AnalyticsLogger;

import app.listeners.CancelableGroup;
import app.listeners.ObserverDispatcher;

import app.ringtone.ui.AnimalAdapter;

import androidx.activity.result.contract.ActivityResultContracts;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import screens.FavouritesBinding;

import extensions.LiveDataExtensions;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.room.ActionHandler;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesFragment extends Fragment {
    public FavouritesBinding binding;
    /**
     * Created in onViewCreated with an empty list; the rows arrive later through the LiveData
     * observer. onResume uses it again.
     */
    public AnimalAdapter adapter;
    /**
     * Back-press callback registered on the activity's dispatcher, kept so that onDestroyView can
     * remove it.
     */
    public CancelableGroup backPressedCallback;

    public FavouritesFragment() {
        // Activity-result registrations must happen before the fragment is created, which is why
        // they are made in the constructor.
        registerForActivityResult(new ActivityResultContracts.PickContact(), uri -> { });
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> { });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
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
            Intrinsics.checkNotNull(viewModel);
            // The adapter starts empty; nothing is shown until the observer below delivers a list.
            List config = CollectionsKt.emptyList();
            FragmentActivity activity = requireActivity();
            this.adapter = new AnimalAdapter(config, this, activity);
            FavouritesBinding binding = this.binding;
            if (binding != null) {
                RecyclerView layoutTarget = (RecyclerView) binding.recyclerView;
                requireContext();
                layoutTarget.setLayoutManager(new LinearLayoutManager(requireContext()));
                FavouritesBinding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
                    AnimalAdapter adapter = this.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                    // observeFavAnimals may return null. In that case no observer is attached and
                    // the list stays empty.
                    LiveData liveData = viewModel.observeFavAnimals();
                    if (liveData != null) {
                        liveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(8, this));
                    }
                    FavouritesBinding binding3 = this.binding;
                    if (binding3 != null) {
                        LiveDataExtensions.setClickListener((ImageView) binding3.backButton, new ActionHandler(9, this));
                        // The activity, not the view, is the lifecycle owner, so the dispatcher
                        // would keep this callback until the activity is destroyed. onDestroyView
                        // removes it so it does not outlive this view.
                        this.backPressedCallback = new CancelableGroup(3, this);
                        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                        FragmentActivity lifecycleOwner = requireActivity();
                        CancelableGroup cancelableGroup = this.backPressedCallback;
                        if (cancelableGroup != null) {
                            onBackPressedDispatcher.addCallback(lifecycleOwner, cancelableGroup);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558503, viewGroup, false);
        // A single i2 is reassigned before every lookup, so on failure it already holds the
        // missing child's ID.
        int i2 = 2131361902;
        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131361902)) != null) {
            i2 = 2131362228;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362228);
            if (imageView != null) {
                i2 = 2131362420;
                // This child is kept as a plain View, without a cast.
                View childView = ViewBindings.findChildViewById(inflate, 2131362420);
                if (childView != null) {
                    i2 = 2131362503;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362503);
                    if (relativeLayout != null) {
                        i2 = 2131362519;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362519);
                        if (recyclerView != null) {
                            i2 = 2131362661;
                            if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131362661)) != null) {
                                i2 = 2131362723;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362723)) != null) {
                                    this.binding = new FavouritesBinding((ConstraintLayout) inflate, imageView, childView, relativeLayout, recyclerView);
                                    Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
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
        super.onDestroyView();
        CancelableGroup cancelableGroup = this.backPressedCallback;
        // Null if onViewCreated failed before the callback was created, since the error is
        // caught there and this field is left null.
        if (cancelableGroup != null) {
            cancelableGroup.remove();
        }
        FavouritesBinding binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(null);
        } else {
            // No catch here, so a binding that was never set makes onDestroyView throw.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            AnimalAdapter adapter = this.adapter;
            if (adapter != null) {
                // Runs on every resume. If onViewCreated failed before the adapter was created,
                // the exception below is caught and printed.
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
