/*
 * Lists the user's favourite animals in a RecyclerView fed by the repository's LiveData, and stops
 * audio when the screen leaves the foreground. The constructor registers two activity-result
 * launchers that the adapter uses later. onCreate builds the binding and creates the shared
 * AnimalRepository if it does not exist yet. It then attaches an adapter that starts with an empty
 * list and observes favourites with this activity as lifecycle owner. onPause asks the adapter to
 * stop playback, and onDestroy detaches the adapter from the list. If onCreate fails, the binding
 * and adapter fields stay null, and later reads of them throw an uninitialized-property exception.
 */
package com.rensavex.animals.ringtone.view.activities;

import analytics.AnalyticsLogger;

import app.listeners.FavouritesPermissionHandler;
import app.listeners.ObserverDispatcher;

import app.ringtone.ui.FavAnimalAdapter;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import extensions.LiveDataExtensions;

import kotlin.jvm.internal.Intrinsics;

import lists.FavouritesBinding;

import app.room.ActionHandler;

public final class FavourtiesActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_CODE = 0;
    public FavouritesBinding binding;
    public FavAnimalAdapter adapter;
    /**
     * Launcher for the PickContact contract; its result goes to FavouritesPermissionHandler in
     * mode 0.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Launcher for the RequestMultiplePermissions contract; its results go to
     * FavouritesPermissionHandler in mode 1.
     */
    public final ActivityResultLauncher secondPermissionLauncher;

    public FavourtiesActivity() {
        // Registration happens in the constructor because the Activity Result API accepts it only
        // before the activity reaches STARTED. Registering later, for example from a click, throws
        // IllegalStateException.
        ActivityResultLauncher downloadResultRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.PickContact(), (ActivityResultCallback) new FavouritesPermissionHandler(this, 0));
        this.permissionLauncher = downloadResultRegisterForActivityResult;
        ActivityResultLauncher downloadResultRegisterForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new FavouritesPermissionHandler(this, 1));
        this.secondPermissionLauncher = downloadResultRegisterForActivityResult2;
    }

    @Override
    public final void onBackPressed() {
        // super dispatches the press to any registered back callbacks. The explicit finish closes
        // the screen even when one of those callbacks consumed the press.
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
        if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, R.id.animationView)) != null) {
            i3 = R.id.backBtn;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.backBtn);
            if (imageView != null) {
                i3 = R.id.bannerAdView;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.bannerAdView);
                if (textView != null) {
                    i3 = R.id.divider2;
                    View viewB = ViewBindings.findChildViewById(viewInflate, R.id.divider2);
                    if (viewB != null) {
                        i3 = R.id.lottieLayout;
                        if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.lottieLayout)) != null) {
                            i3 = R.id.rvFavourites;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvFavourites);
                            if (recyclerView != null) {
                                i3 = R.id.toolbarFavourites;
                                if (((Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbarFavourites)) != null) {
                                    i3 = R.id.txtNameFavourites;
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtNameFavourites)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                        // Only the back button, the banner text view, the divider
                                        // and the list go into the binding. The animation, the
                                        // lottie layout, the toolbar and the title are only
                                        // checked for presence.
                                        this.binding = new FavouritesBinding(constraintLayout, imageView, textView, viewB, recyclerView);
                                        setContentView(constraintLayout);
                                        try {
                                            AnalyticsLogger.logEvent("RV_326_favourite_screen_view");
                                            // Double-checked lazy creation of the process-wide
                                            // repository. The outer check skips locking once the
                                            // repository exists, and the inner check stops two
                                            // threads that both saw null from each creating an
                                            // instance.
                                            if (ViewModelHolder.instance == null) {
                                                synchronized (ViewModelHolder.class) {
                                                    if (ViewModelHolder.instance == null) {
                                                        ViewModelHolder.instance = new AnimalRepository();
                                                    }
                                                }
                                            }
                                            AnimalRepository animalRepository = ViewModelHolder.instance;
                                            Intrinsics.checkNotNull(animalRepository);
                                            // The adapter starts empty; rows arrive only through
                                            // the LiveData observer registered below.
                                            java.util.List appSettings = CollectionsKt.emptyList();
                                            FavouritesBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The adapter receives this activity three times, plus
                                            // the list it renders into and both launchers. The
                                            // launchers must therefore already be registered,
                                            // which the constructor guarantees.
                                            FavAnimalAdapter favAnimalAdapter = new FavAnimalAdapter(appSettings, this, this, this, (RecyclerView) binding.recyclerView, this.secondPermissionLauncher, this.permissionLauncher);
                                            this.adapter = favAnimalAdapter;
                                            FavouritesBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) binding2.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                                            FavouritesBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecyclerView recyclerView2 = (RecyclerView) binding3.recyclerView;
                                            FavAnimalAdapter favAnimalAdapter2 = this.adapter;
                                            if (favAnimalAdapter2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            recyclerView2.setAdapter(favAnimalAdapter2);
                                            LiveData favouritesData = animalRepository.observeFavAnimals();
                                            // If the repository returns no LiveData, nothing is
                                            // observed and the list stays empty.
                                            if (favouritesData != null) {
                                                // With this activity as LifecycleOwner, updates are
                                                // delivered only while the activity is at least
                                                // STARTED, and the observer is removed automatically
                                                // on destroy.
                                                favouritesData.observe(this, new ObserverDispatcher(0, this));
                                            }
                                            FavouritesBinding binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LiveDataExtensions.setClickListener((ImageView) binding4.backButton, new ActionHandler(5, this));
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
        // Reached only when a lookup above returned null; i3 holds the id of that missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FavouritesBinding binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            FavAnimalAdapter favAnimalAdapter = this.adapter;
            if (favAnimalAdapter != null) {
                // Stops audio started from the list whenever the screen loses the foreground. An
                // unset adapter throws on the branch below, and that exception is caught and
                // printed.
                favAnimalAdapter.stopPlayback();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
