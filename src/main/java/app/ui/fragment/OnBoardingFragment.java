/*
 * Onboarding screen listing ringtones. onCreateView inflates the layout, checks its progress bar
 * and RecyclerView into a CallScreen binding, and takes the shared AnimalRepository. onViewCreated
 * logs an event, installs an empty RingtoneAdapter2 in a vertical list, shows the progress bar,
 * and subscribes to the repository's animal LiveData with an ObserverDispatcher of kind 13.
 * onPause stops playback. onDestroyView detaches the adapter, removes its pending progress
 * callback, releases the player and stops playback. viewModel must be assigned in onCreateView
 * before onViewCreated reads it.
 */
package app.ui.fragment;

import analytics.AnalyticsLogger;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.CallScreen;
import app.ringtone.ui.RingtoneAdapter2;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.listeners.ObserverDispatcher;
import tasks.ProgressTask;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingFragment extends Fragment {

    /**
     * Here primary holds the FrameLayout root, secondary the ProgressBar and tertiary the
     * RecyclerView.
     */
    public CallScreen binding;
    public RingtoneAdapter2 adapter;
    public AnimalRepository viewModel;


    public OnBoardingFragment() {
        super();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {

            AnalyticsLogger.logEvent("onboarding_ringtone");
            // The cast requires the host to be an AppCompatActivity; otherwise the
            // ClassCastException is caught below and none of the views are set up.
            adapter = new RingtoneAdapter2((AppCompatActivity) requireActivity(), CollectionsKt.emptyList());

            CallScreen callScreen = this.binding;
            // A null binding skips each view step instead of throwing, unlike the viewModel check
            // further down.
            if (callScreen != null) {
                ((ProgressBar) callScreen.secondary).setVisibility(0);
            }

            {
                CallScreen callScreen2 = this.binding;
                if (callScreen2 != null) {
                    RecyclerView recyclerView = (RecyclerView) callScreen2.tertiary;
                    requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                }
                {
                    CallScreen callScreen3 = this.binding;
                    if (callScreen3 != null) {
                        ((RecyclerView) callScreen3.tertiary).setAdapter(adapter);
                    }
                    {
                        CallScreen callScreen4 = this.binding;
                        if (callScreen4 != null) {
                            ((ProgressBar) callScreen4.secondary).setVisibility(0);
                        }
                        Log.d("startWallpaperfetching", "onViewCreated:startWallpaperfetching ");

                        AnimalRepository animalRepository = this.viewModel;
                        // A throw here is caught by the surrounding catch, so the list stays empty
                        // and no observer is added.
                        if (animalRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LiveData liveData = animalRepository.observeAnimals();
                        if (liveData != null) {
                            liveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(13, this));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // j0.u_2
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Required children are looked up in order, and i tracks the ID being checked so the
        // exception message names the first one missing.
        View inflate = inflater.inflate(2131558511, viewGroup, false);
        int i = 2131362449;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362449);
        if (progressBar != null) {
            i = 2131362522;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362522);
            if (recyclerView != null) {
                this.binding = new CallScreen((FrameLayout) inflate, progressBar, recyclerView, 6);
                // Same double-checked creation of the shared repository as in the other fragments,
                // done here so viewModel is ready before onViewCreated.
                if (ViewModelHolder.instance == null) {
                    synchronized (ViewModelHolder.class) {
                        if (ViewModelHolder.instance == null) {
                            ViewModelHolder.instance = new AnimalRepository();
                        }
                    }
                }
                AnimalRepository companion = ViewModelHolder.instance;
                Intrinsics.checkNotNull(companion);
                this.viewModel = companion;
                CallScreen callScreen = this.binding;
                Intrinsics.checkNotNull(callScreen);
                FrameLayout frameLayout = (FrameLayout) callScreen.primary;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                return frameLayout;
            }
        }
        // Reached only when a required child is missing; i holds that child's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // j0.u_2
    public final void onDestroyView() {
        super.onDestroyView();
        Log.d("bsacujjdcsjvs", "onDestroyView: ");

        // Clearing the adapter disconnects the list from RingtoneAdapter2 while the view is being
        // torn down.
        CallScreen callScreen = this.binding;
        if (callScreen != null) {
            ((RecyclerView) callScreen.tertiary).setAdapter(null);
        }


        RingtoneAdapter2 ringtoneAdapter = this.adapter;
        if (ringtoneAdapter != null) {
            // Removing the pending runnable from the adapter's handler keeps it from firing after
            // the view is gone.
            ProgressTask progressTask = ringtoneAdapter.progressRunnable;
            if (progressTask != null) {
                ringtoneAdapter.handler.removeCallbacks(progressTask);
            }

        }
        {
            RingtoneAdapter2 playerAdapter = this.adapter;
            if (playerAdapter != null) {
                playerAdapter.releasePlayer();
            }
        }
        {


            RingtoneAdapter2 playerAdapter = this.adapter;
            if (playerAdapter != null) {
                playerAdapter.stopPlayback();
            }
        }
    }

    @Override // j0.u_2
    public final void onPause() {
        super.onPause();

        // Playback stops on every pause; the player is not released here, only in onDestroyView.
        RingtoneAdapter2 playerAdapter = this.adapter;
        if (playerAdapter != null) {
            playerAdapter.stopPlayback();
        }
    }
}
