/*
 * Lists the wallpapers of the animal whose id was last saved through AnimalSharedPreferences, in a
 * two-column grid titled with the animal's name. onCreate builds the view binding by hand and
 * obtains the shared AnimalRepository. It looks the animal up with getAnimalLocally and fills a
 * WallpaperAdapter that has this activity as its listener. It then resolves a localized title,
 * wires the action button and, when remote config allows, loads a collapsible banner.
 * onBackPressed logs and finishes only while the loading overlay is hidden, and onDestroy posts
 * null to the repository's favoritesState and empties the ad container.
 */
package com.rensavex.animals.ringtone.view.activities;

import app.room.ActionHandler;

import analytics.AnalyticsLogger;

import app.ringtone.ui.WallpaperAdapter;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import extensions.LiveDataExtensions;

import app.dispatch.ResetRingtoneBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.data.model.Wallpaper;

import androidx.appcompat.app.AppCompatActivity;

import adtypes.BannerAdType;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AnimalWallpaperActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate once every required view is found; each read checks for null and throws
     * Kotlin's uninitialized-property exception.
     */
    public ResetRingtoneBinding binding;
    /**
     * Null when getAnimalLocally found nothing for the stored id; the title then falls back to
     * Unknown.
     */
    public Animal animal;
    /**
     * Process-wide repository taken from ViewModelHolder, the same instance AiGeneratorActivity
     * reads.
     */
    public AnimalRepository viewModel;
    /**
     * Created in onCreate and given the animal's wallpaper list; this activity registers itself as
     * its listener.
     */
    public WallpaperAdapter wallpapersAdapter;

    @Override
    public final void onBackPressed() {
        // The superclass runs first; the checks below only decide whether the back event is logged
        // and finish is called.
        super.onBackPressed();
        ResetRingtoneBinding resetRingtoneBinding = this.binding;
        if (resetRingtoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = (RelativeLayout) resetRingtoneBinding.rlLoadingAnimationn;
        Intrinsics.checkNotNullExpressionValue(view, "rlLoadingAnimationn");
        // 0 is View.VISIBLE: while the loading overlay is shown, the method returns without
        // logging or finishing.
        if (view.getVisibility() == 0) {
            return;
        }
        try {
            AnalyticsLogger.logEvent("animal_wall_detail_back");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String animal_name;
        super.onCreate(bundle);
        // Inflated without a parent and without attaching, then set as content once every lookup
        // succeeds.
        View viewInflate = getLayoutInflater().inflate(2131558431, null, false);
        // i holds the id currently being looked up, so the exception at the end can name the view
        // that was missing.
        int i = 2131361909;
        // Some lookups, such as these two animation views, the progress bar, one relative layout
        // and the toolbar, only verify that the view exists; the binding keeps the rest.
        if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, 2131361909)) != null) {
            i = 2131361902;
            if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, 2131361902)) != null) {
                i = 2131362159;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362159);
                if (frameLayout != null) {
                    i = 2131362233;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362233);
                    if (imageView != null) {
                        i = 2131362420;
                        View viewB = ViewBindings.findChildViewById(viewInflate, 2131362420);
                        if (viewB != null) {
                            i = 2131362421;
                            View viewB2 = ViewBindings.findChildViewById(viewInflate, 2131362421);
                            if (viewB2 != null) {
                                i = 2131362453;
                                if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, 2131362453)) != null) {
                                    i = 2131362454;
                                    if (((ProgressBar) ViewBindings.findChildViewById(viewInflate, 2131362454)) != null) {
                                        i = 2131362503;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362503)) != null) {
                                            i = 2131362504;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362504);
                                            if (relativeLayout2 != null) {
                                                i = 2131362524;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362524);
                                                if (recyclerView != null) {
                                                    i = 2131362666;
                                                    if (((Toolbar) ViewBindings.findChildViewById(viewInflate, 2131362666)) != null) {
                                                        i = 2131362728;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362728);
                                                        if (textView != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                            // The root is a ConstraintLayout and becomes the
                                                            // content view; the binding holds the ad container,
                                                            // the action button, the two plain views, the
                                                            // loading overlay, the list and the title.
                                                            this.binding = new ResetRingtoneBinding(constraintLayout, frameLayout, imageView, viewB, viewB2, relativeLayout2, recyclerView, textView);
                                                            setContentView(constraintLayout);
                                                            // A missing animalName extra becomes an empty
                                                            // string; the value is only logged.
                                                            String stringExtra = getIntent().getStringExtra("animalName");
                                                            if (stringExtra == null) {
                                                                stringExtra = "";
                                                            }
                                                            Log.d("kjdxbkcbdkcs", "onViewCreated} ".concat(stringExtra));
                                                            // Double-checked lazy creation of the shared
                                                            // repository: the second check under the class lock
                                                            // keeps two threads that both saw null from building
                                                            // two instances.
                                                            if (ViewModelHolder.instance == null) {
                                                                synchronized (ViewModelHolder.class) {
                                                                    if (ViewModelHolder.instance == null) {
                                                                        ViewModelHolder.instance = new AnimalRepository();
                                                                    }
                                                                }
                                                            }
                                                            AnimalRepository animalRepository = ViewModelHolder.instance;
                                                            Intrinsics.checkNotNull(animalRepository);
                                                            this.viewModel = animalRepository;
                                                            getSharedPreferences("theme_color_prefs", 0).getInt("selected_theme_color", Color.parseColor("#FFBE00"));
                                                            // The adapter is attached before it has data; the
                                                            // layout manager is set a few steps later, and the
                                                            // grid lays out once both are present.
                                                            WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(this);
                                                            this.wallpapersAdapter = wallpaperAdapter;
                                                            ResetRingtoneBinding resetRingtoneBinding = this.binding;
                                                            if (resetRingtoneBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((RecyclerView) resetRingtoneBinding.rvWallpapers).setAdapter(wallpaperAdapter);
                                                            // getAnimalId yields -1 when no id was ever stored;
                                                            // that value is passed to getAnimalLocally
                                                            // unchanged.
                                                            AnimalSharedPreferences animalSharedPreferences = new AnimalSharedPreferences(this);
                                                            AnimalRepository animalRepository2 = this.viewModel;
                                                            if (animalRepository2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                throw null;
                                                            }
                                                            this.animal = animalRepository2.getAnimalLocally(animalSharedPreferences.getAnimalId());
                                                            Animal animal = this.animal;
                                                            // Only a found animal fills the adapter; otherwise
                                                            // the grid keeps whatever list the adapter started
                                                            // with.
                                                            if (animal != null) {
                                                                WallpaperAdapter wallpaperAdapter2 = this.wallpapersAdapter;
                                                                if (wallpaperAdapter2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
                                                                    throw null;
                                                                }
                                                                List<Wallpaper> wallpapers = animal.getWallpapers();
                                                                // A null wallpaper list throws here, and nothing in
                                                                // onCreate catches it.
                                                                Intrinsics.checkNotNullParameter(wallpapers, "newList");
                                                                wallpaperAdapter2.wallpapers = wallpapers;
                                                                // notifyDataSetChanged rebinds every visible item,
                                                                // since the whole list was replaced.
                                                                wallpaperAdapter2.notifyDataSetChanged();
                                                            }
                                                            // Two columns per row.
                                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                                                            ResetRingtoneBinding resetRingtoneBinding2 = this.binding;
                                                            if (resetRingtoneBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((RecyclerView) resetRingtoneBinding2.rvWallpapers).setLayoutManager(gridLayoutManager);
                                                            WallpaperAdapter wallpaperAdapter3 = this.wallpapersAdapter;
                                                            if (wallpaperAdapter3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
                                                                throw null;
                                                            }
                                                            // Registers this activity as the adapter's listener
                                                            // before the screen can receive any touch.
                                                            wallpaperAdapter3.listener = this;
                                                            Animal animal2 = this.animal;
                                                            // With no animal the concatenation yields the event
                                                            // name animal_wall_detail_null; for an animal named
                                                            // Lion it is animal_wall_detail_Lion.
                                                            AnalyticsLogger.logEvent("animal_wall_detail_" + (animal2 != null ? animal2.getAnimal_name() : null));
                                                            Animal animal3 = this.animal;
                                                            // A null animal or a null name gives Unknown
                                                            // directly, without any resource lookup.
                                                            if (animal3 == null || (animal_name = animal3.getAnimal_name()) == null) {
                                                                animal_name = "Unknown";
                                                            } else {
                                                                // Use the string resource named after the lower-case animal name when one exists
                                                                Locale locale = Locale.ROOT;
                                                                String lowerCase = animal_name.toLowerCase(locale);
                                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                                animal_name = lowerCase;
                                                                // getIdentifier returns 0 when no string resource
                                                                // has that name.
                                                                int identifier = getResources().getIdentifier(lowerCase, "string", getPackageName());
                                                                if (identifier != 0) {
                                                                    animal_name = getString(identifier);
                                                                }
                                                                // Keeps Unknown as the last fallback for the title.
                                                                if (animal_name == null) {
                                                                    animal_name = "Unknown";
                                                                }
                                                            }
                                                            ResetRingtoneBinding resetRingtoneBinding3 = this.binding;
                                                            if (resetRingtoneBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) resetRingtoneBinding3.tvAnimalName).setText(animal_name);
                                                            ResetRingtoneBinding resetRingtoneBinding4 = this.binding;
                                                            if (resetRingtoneBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The ActionHandler built with 4 and this activity
                                                            // is wired through
                                                            // LiveDataExtensions.setOnSafeClickListener rather
                                                            // than a plain setOnClickListener.
                                                            LiveDataExtensions.setOnSafeClickListener((ImageView) resetRingtoneBinding4.actionButton, new ActionHandler(4, this));
                                                            // The collapsible banner is loaded only when the
                                                            // AppRemoteConfig.bannerAdsEnabled flag is set.
                                                            if (AppRemoteConfig.bannerAdsEnabled) {
                                                                // The collapsible banner renders into adsLayout
                                                                // using the remote-config banner id; both branches
                                                                // end onCreate here.
                                                                ResetRingtoneBinding resetRingtoneBinding5 = this.binding;
                                                                if (resetRingtoneBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                AnalyticsLogger.createBanner(this, (FrameLayout) resetRingtoneBinding5.adsLayout, AppRemoteConfig.bannerAdId, BannerAdType.CollapsibleBanner).load();
                                                                return;
                                                            }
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Runs after the superclass teardown and needs viewModel, which onCreate assigns only
        // after every view lookup succeeded.
        super.onDestroy();
        AnimalRepository animalRepository = this.viewModel;
        if (animalRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Resets favoritesState in the shared repository to null, posted rather than set directly.
        animalRepository.favoritesState.postValue(null);
        // The ad container is then emptied so the banner's views are detached from the layout.
        ResetRingtoneBinding resetRingtoneBinding = this.binding;
        if (resetRingtoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) resetRingtoneBinding.adsLayout).removeAllViews();
    }
}
