package com.rensavex.animals.ringtone.view.activities;

import analytics.AnalyticsLogger;

import app.listeners.FavouritesPermissionHandler;
import listeners.FavouritesObserver;

import app.ringtone.ui.FavAnimalAdapter;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import utils.AppSettings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.I_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.rensavex.animals.ringtone.R;

import results.DownloadResult;

import contracts.PermissionContract;

import app.callbacks2.AppContext;

import extensions.LiveDataExtensions;

import checks.Intrinsics;

import lists.FavouritesBinding;

import components.ViewClickListener;

/**
 * Lists favourite animals from the shared repository and registers two permission launchers for
 * the adapter.
 */
public final class FavourtiesActivity extends AppContext {
    public static final int CLASS_INIT = 0;
    public FavouritesBinding binding;
    public FavAnimalAdapter adapter;
    public final DownloadResult permissionLauncher;
    public final DownloadResult secondPermissionLauncher;

    /**
     * Both launchers are registered in the constructor because result launchers must exist before
     * the activity is created.
     */
    public FavourtiesActivity() {
        DownloadResult downloadResultRegisterForActivityResult = registerForActivityResult(new PermissionContract(0), new FavouritesPermissionHandler(this, 0));
        this.permissionLauncher = downloadResultRegisterForActivityResult;
        DownloadResult downloadResultRegisterForActivityResult2 = registerForActivityResult(new PermissionContract(1), new FavouritesPermissionHandler(this, 1));
        this.secondPermissionLauncher = downloadResultRegisterForActivityResult2;
    }

    @Override
    public final void onBackPressed() {
        // The superclass already finishes the activity, so the later finish call is redundant but
        // harmless.
        super.onBackPressed();
        try {
            finish();
        } catch (Exception e3) {
            try {
                e3.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.favourites, null, false);
        // Each required view is checked in turn; the id of the first missing one is reported below.
        int i3 = R.id.animationView;
        if (((LottieAnimationView) c_2.b(viewInflate, R.id.animationView)) != null) {
            i3 = R.id.backBtn;
            ImageView imageView = (ImageView) c_2.b(viewInflate, R.id.backBtn);
            if (imageView != null) {
                i3 = R.id.bannerAdView;
                TextView textView = (TextView) c_2.b(viewInflate, R.id.bannerAdView);
                if (textView != null) {
                    i3 = R.id.divider2;
                    View viewB = c_2.b(viewInflate, R.id.divider2);
                    if (viewB != null) {
                        i3 = R.id.lottieLayout;
                        if (((RelativeLayout) c_2.b(viewInflate, R.id.lottieLayout)) != null) {
                            i3 = R.id.rvFavourites;
                            RecyclerView recyclerView = (RecyclerView) c_2.b(viewInflate, R.id.rvFavourites);
                            if (recyclerView != null) {
                                i3 = R.id.toolbarFavourites;
                                if (((Toolbar) c_2.b(viewInflate, R.id.toolbarFavourites)) != null) {
                                    i3 = R.id.txtNameFavourites;
                                    if (((TextView) c_2.b(viewInflate, R.id.txtNameFavourites)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                        this.binding = new FavouritesBinding(constraintLayout, imageView, textView, viewB, recyclerView);
                                        setContentView(constraintLayout);
                                        try {
                                            AnalyticsLogger.logEvent("RV_326_favourite_screen_view");
                                            // Double-checked creation of the shared repository;
                                            // the second check inside the lock stops two threads
                                            // from each creating one.
                                            if (ViewModelHolder.instance == null) {
                                                synchronized (ViewModelHolder.class) {
                                                    if (ViewModelHolder.instance == null) {
                                                        ViewModelHolder.instance = new AnimalRepository();
                                                    }
                                                }
                                            }
                                            AnimalRepository animalRepository = ViewModelHolder.instance;
                                            Intrinsics.checkNotNull(animalRepository);
                                            AppSettings appSettings = AppSettings.instance;
                                            FavouritesBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // The adapter receives both launchers so list items
                                            // can request permissions through this activity.
                                            FavAnimalAdapter favAnimalAdapter = new FavAnimalAdapter(appSettings, this, this, this, (RecyclerView) binding.recyclerView, this.secondPermissionLauncher, this.permissionLauncher);
                                            this.adapter = favAnimalAdapter;
                                            FavouritesBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) binding2.recyclerView).setLayoutManager(new LinearLayoutManager());
                                            FavouritesBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                            RecyclerView recyclerView2 = (RecyclerView) binding3.recyclerView;
                                            FavAnimalAdapter favAnimalAdapter2 = this.adapter;
                                            if (favAnimalAdapter2 == null) {
                                                Intrinsics.throwUninitialized("adapter");
                                                throw null;
                                            }
                                            recyclerView2.setAdapter(favAnimalAdapter2);
                                            // The observer is tied to this activity's lifecycle,
                                            // so updates stop after destruction; a null source
                                            // leaves the list unobserved.
                                            I_2 favouritesData = animalRepository.observeFavAnimals();
                                            if (favouritesData != null) {
                                                favouritesData.e(this, new FavouritesObserver(0, this));
                                            }
                                            FavouritesBinding binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                            LiveDataExtensions.setClickListener((ImageView) binding4.backButton, new ViewClickListener(5, this));
                                            return;
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i3 names the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    /**
     * Detaching the adapter releases its references to the list view. If onCreate threw before
     * binding was set, this throws instead.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FavouritesBinding binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(null);
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Stops sound playback when the screen leaves the foreground. If the adapter was never
     * created, the resulting exception is caught and logged.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            FavAnimalAdapter favAnimalAdapter = this.adapter;
            if (favAnimalAdapter != null) {
                favAnimalAdapter.stopPlayback();
            } else {
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
