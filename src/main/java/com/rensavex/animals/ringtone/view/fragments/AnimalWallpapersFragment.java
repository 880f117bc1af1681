/*
 * Shows a horizontally scrolling wallpaper list for one animal, whose name arrives as the required
 * "animalName" argument. onCreateView checks that each view in the layout is present, tints the
 * loading spinner with the saved theme color and starts the wallpaper request through the
 * AnimalViewModel kept in AppUtils.sharedViewModel. onViewCreated, which reads the binding and
 * arguments stored by onCreateView, then wires the adapter, the zooming layout manager, observers
 * on the shared model's wallpapers and loading state, the toolbar title, optional ads and a
 * back-press callback. onDestroyView clears the shared wallpapers value and removes that callback,
 * because both outlive this fragment's view.
 */
package com.rensavex.animals.ringtone.view.fragments;

import helpers.AdCallback;
import helpers.AdConfig;
import helpers.AnimalArgs;
import helpers.FragmentObserver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.AnimalViewModel;
import viewmodel.ApiCallback;
import viewmodel.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.material.datepicker.l_2;
import com.rensavex.animals.ringtone.R;

import models.WallpaperItems;

import nativeads.NativeAdBuilder;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

import network.ApiService;

import ads.InterstitialAdHelper;

import adapters.WallpaperClickListener;
import adapters.WallpapersAdapter;

/**
 * Registers itself as the adapter's WallpaperClickListener in onViewCreated, so wallpaper clicks
 * come back to this fragment.
 */
public final class AnimalWallpapersFragment extends Fragment implements WallpaperClickListener {
    public static final int DEFAULT_INDEX = 0;
    // Member storing argument for the animal data
    public AnimalArgs animalArgs;
    // Member holding a reference to the ViewModel instance
    public AnimalViewModel viewModel;
    // Adapter for displaying the list of wallpapers in the RecyclerView
    public WallpapersAdapter wallpapersAdapter;
    // Member for managing the back button event handling
    public j0_2 callback;
    // Member holding the view binding object for the fragment
    public dr binding;
    // Holds the selected theme color
    public Integer themeColor;
    // Represents the progress indicator
    public ProgressBar progressBar;

    @Override
    public final void onAttach(Context context) {
        // AppUtils.getLanguageTag must return a non-null tag or requireNonNull throws before
        // attaching; the fragment then attaches to a ContextWrapper around what
        // AppUtils.wrapContext returns for that tag, so resources and strings resolve through that
        // context.
        Context localizedContext = AppUtils.wrapContext(context, Objects.requireNonNull(AppUtils.getLanguageTag(context)));
        super.onAttach(new ContextWrapper(localizedContext));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflatedView = layoutInflater.inflate(R.layout.fragment_animal_wallpapers, viewGroup, false);
        // Id of the view looked up last, reported when it is missing
        int missingViewId = R.id.fl_native_ad_animal_wallpapers_frag;
        // Views are checked one at a time in this fixed order, and missingViewId is set just
        // before each lookup, so when a result is null the exception at the end names exactly that
        // view. A new view added to the chain needs the same assignment first or it would be
        // reported under the previous id.
        FrameLayout frag = (FrameLayout) c_2.e(inflatedView, R.id.fl_native_ad_animal_wallpapers_frag);
        if (frag != null) {
            missingViewId = R.id.iv_back_wallapper_frag;
            ImageView backWallapperFrag = (ImageView) c_2.e(inflatedView, R.id.iv_back_wallapper_frag);
            if (backWallapperFrag != null) {
                missingViewId = R.id.overlayView;
                View overlayView = c_2.e(inflatedView, R.id.overlayView);
                if (overlayView != null) {
                    missingViewId = R.id.progress_bar_wallpaper;
                    LottieAnimationView progressBarWallpaperVal = (LottieAnimationView) c_2.e(inflatedView, R.id.progress_bar_wallpaper);
                    if (progressBarWallpaperVal != null) {
                        missingViewId = R.id.progress_bar_wallpaper_loading;
                        ProgressBar progressBarWallpaperLoadingVal = (ProgressBar) c_2.e(inflatedView, R.id.progress_bar_wallpaper_loading);
                        if (progressBarWallpaperLoadingVal != null) {
                            missingViewId = R.id.rl_loading_animation;
                            RelativeLayout progressBarWallpaperRlLoadingAnimationVal = (RelativeLayout) c_2.e(inflatedView, R.id.rl_loading_animation);
                            if (progressBarWallpaperRlLoadingAnimationVal != null) {
                                missingViewId = R.id.rv_wallpapers;
                                RecyclerView recyclerView = (RecyclerView) c_2.e(inflatedView, R.id.rv_wallpapers);
                                if (recyclerView != null) {
                                    missingViewId = R.id.toolbar_wallapper_frag;
                                    Toolbar toolbar = (Toolbar) c_2.e(inflatedView, R.id.toolbar_wallapper_frag);
                                    if (toolbar != null) {
                                        missingViewId = R.id.tv_toolbar_title_wallapper_frag;
                                        TextView toolbarTitle = (TextView) c_2.e(inflatedView, R.id.tv_toolbar_title_wallapper_frag);
                                        if (toolbarTitle != null) {
                                            // The layout's root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                                            // All ten views are kept in one dr object; the rest of
                                            // the fragment reads them back by field, such as B for
                                            // the list, D for the title, v for the ad frame and w
                                            // for the back icon.
                                            dr fragmentAnimalWallpapersBinding = new dr();
                                            fragmentAnimalWallpapersBinding.u = constraintLayout;
                                            fragmentAnimalWallpapersBinding.v = frag;
                                            fragmentAnimalWallpapersBinding.w = backWallapperFrag;
                                            fragmentAnimalWallpapersBinding.x = overlayView;
                                            fragmentAnimalWallpapersBinding.y = progressBarWallpaperVal;
                                            fragmentAnimalWallpapersBinding.z = progressBarWallpaperLoadingVal;
                                            fragmentAnimalWallpapersBinding.A = progressBarWallpaperRlLoadingAnimationVal;
                                            fragmentAnimalWallpapersBinding.B = recyclerView;
                                            fragmentAnimalWallpapersBinding.C = toolbar;
                                            fragmentAnimalWallpapersBinding.D = toolbarTitle;
                                            this.binding = fragmentAnimalWallpapersBinding;
                                            this.progressBar = progressBarWallpaperLoadingVal;
                                            String getSharedPrefsKey = "theme_color_prefs";
                                            // Mode 0 is Context.MODE_PRIVATE.
                                            SharedPreferences sharedPreferences = this.requireContext().getSharedPreferences(getSharedPrefsKey,
                                                    0);
                                            String getInt = "selected_theme_color";
                                            // Falls back to #FFBE00 when no color was saved;
                                            // onViewCreated reads the same key with the same
                                            // default, so the two must stay in sync.
                                            int getThemeColor = sharedPreferences.getInt(getInt, Color.parseColor("#FFBE00"));
                                            // MULTIPLY multiplies the spinner drawable's pixels by
                                            // the theme color, tinting it rather than painting
                                            // over it.
                                            progressBarWallpaperLoadingVal.getIndeterminateDrawable().setColorFilter(getThemeColor,
                                                    PorterDuff.Mode.MULTIPLY);
                                            Bundle bundle = this.requireArguments();
                                            ClassLoader classLoader = AnimalArgs.class.getClassLoader();
                                            // Setting the class loader lets any parcelable values
                                            // in the arguments be unmarshalled with the app's
                                            // classes.
                                            bundle.setClassLoader(classLoader);
                                            String animalName = "animalName";
                                            // Two distinct failures are rejected: the key absent,
                                            // and the key present with a null value. Both throw
                                            // IllegalArgumentException, which is not caught here
                                            // and stops view creation.
                                            if (!bundle.containsKey(animalName)) {
                                                throw new IllegalArgumentException("Required argument \"animalName\" is missing and does not have an android:defaultValue");
                                            }
                                            String getString = bundle.getString(animalName);
                                            if (getString == null) {
                                                throw new IllegalArgumentException("Argument \"animalName\" is marked as non-null but was passed a null value.");
                                            }
                                            AnimalArgs animalArgs = new AnimalArgs(getString);
                                            this.animalArgs = animalArgs;
                                            // Lazily creates the app-wide model: a quick read,
                                            // then a second read under a lock on AppUtils.class,
                                            // so a caller that waited on the lock does not replace
                                            // a model another caller just created.
                                            AnimalViewModel sharedViewModel = AppUtils.sharedViewModel;
                                            if (sharedViewModel == null) {
                                                Class<AppUtils> clazz = AppUtils.class;
                                                synchronized (clazz) {
                                                    sharedViewModel = AppUtils.sharedViewModel;
                                                    if (sharedViewModel == null) {
                                                        AnimalViewModel newViewModel = AppUtils.sharedViewModel = new AnimalViewModel();
                                                        sharedViewModel = newViewModel;
                                                    }
                                                }
                                            }
                                            animalArgs = this.animalArgs;
                                            String getName = animalArgs.animalName;
                                            ApiService apiService = sharedViewModel.apiService;
                                            // The request is sent only when both the service and
                                            // the call exist; otherwise nothing is fetched, yet
                                            // the progress bar below is still shown. The response
                                            // goes to ApiCallback, which holds the shared model
                                            // observed in onViewCreated.
                                            if (apiService != null) {
                                                Call call = apiService.fetchWallpapers(getName);
                                                if (call != null) {
                                                    call.enqueue(new ApiCallback(sharedViewModel));
                                                }
                                            }
                                            ProgressBar progressBar = this.progressBar;
                                            // 0 is View.VISIBLE.
                                            progressBar.setVisibility(0);
                                            dr root = this.binding;
                                            constraintLayout = (ConstraintLayout) root.u;
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the missing id.
        String getResName = inflatedView.getResources().getResourceName(missingViewId);
        throw new NullPointerException(("Missing required view with ID: " + getResName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AnimalViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The model is shared, so its wallpapers value survives this view; setting it to null
            // means an observer registered later receives null rather than this animal's list.
            viewModel.wallpapers.setValue(null);
        }
        j0_2 callback = this.callback;
        if (callback != null) {
            // The callback was added with the activity as lifecycle owner, which outlives this
            // view, so it must be removed here or it would keep intercepting back presses.
            callback.remove();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Any exception during setup is only printed, so every step after the failing one, such as
        // the back callback and the loading observer, stays unset.
        try {
            if (AdConfig.showInterstitial) {
                FragmentActivity context = this.requireActivity();
                String adUnitId = this.getString(R.string.videoAd_inter_ad);
                InterstitialAdHelper.showInterstitial(context, adUnitId, new AdCallback(2, this));
            }
            String sharedPreferencesKey = "theme_color_prefs";
            SharedPreferences preferences = this.requireActivity().getSharedPreferences(sharedPreferencesKey, 0);
            String preferenceKey = "selected_theme_color";
            // Stored as an Integer because the native ad block below turns it into a hex color
            // string.
            this.themeColor = preferences.getInt(preferenceKey, Color.parseColor("#FFBE00"));
            AnimalViewModel sharedViewModel = AppUtils.sharedViewModel;
            if (sharedViewModel == null) {
                Class<AppUtils> clazz = AppUtils.class;
                synchronized (clazz) {
                    sharedViewModel = AppUtils.sharedViewModel;
                    if (sharedViewModel == null) {
                        AnimalViewModel newViewModel = AppUtils.sharedViewModel = new AnimalViewModel();
                        sharedViewModel = newViewModel;
                    }
                }
            }
            this.viewModel = sharedViewModel;
            // The adapter starts from WallpaperItems.ITEMS; the list fetched in onCreateView
            // reaches the fragment through the wallpapers observer registered below.
            WallpapersAdapter wallpapersInsetEnd = new WallpapersAdapter(WallpaperItems.ITEMS, this.requireContext(), 2);
            this.wallpapersAdapter = wallpapersInsetEnd;
            dr list = this.binding;
            ((RecyclerView) list.B).setAdapter(wallpapersInsetEnd);
            // Items are laid out horizontally and shrink as they leave the center; see
            // ZoomCenterLayoutManager.
            ZoomCenterLayoutManager zoomCenterLayoutManager = new ZoomCenterLayoutManager(this.requireContext());
            WallpapersAdapter wallpaperAdapter = this.wallpapersAdapter;
            wallpaperAdapter.listener = this;
            ((RecyclerView) this.binding.B).setLayoutManager(zoomCenterLayoutManager);
            // Observing with the view lifecycle owner stops delivery at onDestroyView; observer
            // kind 0 is attached to wallpapers and kind 1 to loadingState.
            this.viewModel.wallpapers.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
            Resources root = this.getResources();
            // The title is a string resource named after the lower-cased animal name, if one exists
            AnimalArgs args = this.animalArgs;
            String resourceName;
            String name;
            // For example, an animal named "Lion" looks up a string resource named "lion";
            // Locale.ROOT keeps the lower-casing the same on every device locale.
            if (args != null && (name = args.animalName) != null) {
                resourceName = name.toLowerCase(Locale.ROOT);
            } else {
                resourceName = null;
            }
            int identifier = root.getIdentifier(resourceName, "string", requireContext().getPackageName());
            String animalName;
            // getIdentifier returns 0 when no such resource exists, and the raw argument name is
            // shown instead.
            if (identifier != 0) {
                animalName = getString(identifier);
            } else {
                AnimalArgs currentArgs = this.animalArgs;
                animalName = currentArgs != null ? currentArgs.animalName : null;
            }
            ((TextView) this.binding.D).setText(animalName);
            ((ImageView) this.binding.w).setOnClickListener(new l_2(7, this));
            // The native ad is built only when AdConfig.showNative is set, placed in the frame
            // kept in binding.v.
            if (AdConfig.showNative) {
                FragmentActivity context = this.requireActivity();
                FrameLayout flNativeAd = (FrameLayout) this.binding.v;
                String nativeAdRes = this.getString(R.string.native_ad);
                NativeAdBuilder builder = d_2.o(context, flNativeAd, nativeAdRes);
                builder.warmColor = "#99151515";
                builder.backgroundColor = "#FFFFFF";
                builder.titleColor = "#FFFFFF";
                Integer intValue = this.themeColor;
                // The mask drops the alpha byte before formatting: the default 0xFFFFBE00 becomes
                // 0xFFBE00 and then the string "#FFBE00", giving a six-digit color without alpha.
                String colorResId = String.format("#%06X", Arrays.copyOf(new Object[]{intValue.intValue() & 0xffffff}, 1));
                builder.bodyColor = colorResId;
                builder.ctaColor = "#FF000000";
                String actionOrOne = "icon";
                d4_2.t(actionOrOne, 2);
                builder.layoutStyle = 2;
                builder.build();
            }
            // A fresh callback is created each time the view is built and registered against the
            // activity; onDestroyView removes it.
            this.callback = new j0_2(4, this);
            OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
            FragmentActivity lifecycleOwner = this.requireActivity();
            j0_2 backCallback = this.callback;
            onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback);
            // Registered last, so if any earlier step throws, the loading state is never observed
            // for this view.
            this.viewModel.loadingState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A LinearLayoutManager that, on every scroll, shrinks each visible child according to its
     * distance from the middle of the list.
     */
    public static final class ZoomCenterLayoutManager extends LinearLayoutManager {
        /**
         * Children shrink by at most 15 percent, so the smallest scale is 0.85.
         */
        public final float shrinkAmount = 0.15F;
        /**
         * The smallest scale is reached at 90 percent of half the list's size from the center;
         * children farther away stay at 0.85.
         */
        public final float zoomRangeRatio = 0.9F;

        public ZoomCenterLayoutManager(Context context) {
            // Orientation 0 is horizontal and reverseLayout is false, so only scrollHorizontallyBy
            // resizes children for instances built here.
            super(context, 0, false);
        }

        // Scales each child down the farther its center is from the center of the list
        @Override
        public final int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // When the layout is not horizontal nothing scrolls and 0 is returned.
            int scrolleBy = 0;
            if (getOrientation() == 0) {
                // Scrolling first means the decorated positions read below are already the
                // post-scroll ones; scales change only when a scroll happens.
                scrolleBy = super.scrollHorizontallyBy(delta, recycler, state);
                float center = getWidth() / 2.0F;
                float endScale = zoomRangeRatio * center;
                float minScale = 1.0F - shrinkAmount;
                int count = getChildCount();
                for (int j = 0; j < count; j++) {
                    View currentVisibleView = getChildAt(j);
                    Float currentViewCenter;
                    if (currentVisibleView != null) {
                        int childLeft = getDecoratedLeft(currentVisibleView);
                        currentViewCenter = (getDecoratedRight(currentVisibleView) + childLeft) / 2.0F;
                    } else {
                        currentViewCenter = null;
                    }
                    // Scale falls linearly from 1 at the center to minScale at endScale. With
                    // width 1000, center is 500 and endScale 450; a child centered at 275 is 225
                    // away, giving 1 - 225 * 0.15 / 450 = 0.925, and a child centered at 0 is
                    // clamped to 450, giving 0.85.
                    float scaleFactor = (Math.min(endScale, Math.abs(center - currentViewCenter.floatValue())) - 0.0F) * (minScale - 1.0F) / (endScale - 0.0F) + 1.0F;
                    currentVisibleView.setScaleX(scaleFactor);
                    currentVisibleView.setScaleY(scaleFactor);
                }
            }
            return scrolleBy;
        }

        @Override
        public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
            int scrolledBy = 0;
            // Mirrors the horizontal case along the height; only a manager with vertical
            // orientation (1), such as one set up through the attribute constructor, gets here.
            if (getOrientation() == 1) {
                scrolledBy = super.scrollVerticallyBy(delta, recycler, state);
                float center = getHeight() / 2.0F;
                float endScale = zoomRangeRatio * center;
                float minScale = 1.0F - shrinkAmount;
                int count = getChildCount();
                for (int j = 0; j < count; j++) {
                    View currentVisibleView = getChildAt(j);
                    Float currentViewCenter;
                    if (currentVisibleView != null) {
                        int childTop = getDecoratedTop(currentVisibleView);
                        currentViewCenter = (getDecoratedBottom(currentVisibleView) + childTop) / 2.0F;
                    } else {
                        currentViewCenter = null;
                    }
                    // With height 800, center is 400 and endScale 360; a child centered at 220 is
                    // 180 away, giving 1 - 180 * 0.15 / 360 = 0.925.
                    float scaleFactor = (Math.min(endScale, Math.abs(center - currentViewCenter.floatValue())) - 0.0F) * (minScale - 1.0F) / (endScale - 0.0F) + 1.0F;
                    currentVisibleView.setScaleX(scaleFactor);
                    currentVisibleView.setScaleY(scaleFactor);
                }
            }
            return scrolledBy;
        }

        /**
         * Used when the manager is declared from XML; orientation and reversal then come from the
         * attributes instead of being fixed to horizontal.
         */
        public ZoomCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }
}
