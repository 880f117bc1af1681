/*
 * Runs the onboarding screen. It shows a wallpaper fragment under two tabs, loads an optional
 * themed native ad, starts fetching the animal list into the shared repository, and can open the
 * main screen with an interstitial attempt. onCreate validates and binds the layout, wires click
 * handlers for the start animation, both tabs and the link text, and installs a back callback on
 * the dispatcher. currentFragmentTag is the shared state: it is saved into the instance bundle
 * and, on destroy, copied into AnalyticsLogger.currentState, which the next onCreate uses as the
 * fragment's back-stack tag. On resume the screen re-queries purchases when the purchase helper
 * still holds an activity, and while offline it shows a non-cancelable dialog.
 */
package com.rensavex.animals.ringtone.view.activities;

import analytics.AnalyticsLogger;

import layouts.OnBoardingBinding;

import app.holder.AdRequest;

import app.listeners.OnBoardingDialogClickListener;
import app.listeners.OnBoardingDismissListener;
import app.listeners.OnBoardingClickHandler;
import app.listeners.CancelableGroup;

import app.ui.fragment.WallpaperFragment;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import adcallbacks.AdCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.activity.OnBackPressedDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.gms.internal.play_billing.NetworkState;
import com.rensavex.animals.ringtone.R;

import app.ringtone.util.PreferenceHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
/* AlertDialog.Builder's internals (see onResume):
import base.DialogParams;
import dialogs.DialogBuilder;
*/

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import adtypes.AdColor;
import adtypes.AdLayout;
import adtypes.NativeAdType;
import app.billing.ProductType;

import app.callbacks.BillingHelper;

import app.purchase.PurchaseDialogHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import core.AdState;

import app.ads.AppOpenAdManager;

import adsupport.AdHelper;

import adtypes.NativeAdBuilder;


import network.AnimalApi;

import extensions.LiveDataExtensions;

public final class OnBoardingActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public OnBoardingBinding binding;
    /**
     * Stored theme color, null until onCreate reads it. It is unboxed for the native ad's button
     * color, which runs only after the read.
     */
    public Integer themeColor;
    /**
     * Back callback created in onCreate and registered with the dispatcher against this activity's
     * lifecycle.
     */
    public CancelableGroup backPressedCallback;
    /**
     * Starts as "Wallpaper". It decides which tab is highlighted in onCreate, is written to the
     * saved-state bundle, and becomes AnalyticsLogger.currentState on destroy.
     */
    public String currentFragmentTag = "Wallpaper";

    /**
     * Returns the binding, throwing an uninitialized-property exception if onCreate has not set
     * it.
     */
    public final OnBoardingBinding getBinding() {
        OnBoardingBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Replaces whatever is in the R.id.fragment container and pushes the transaction onto the back
     * stack under the given tag, so back pops to the previous fragment before the activity's own
     * back handling. commit is asynchronous and throws IllegalStateException if the activity state
     * was already saved.
     */
    public final void showFragment(Fragment fragment, String str) {
        FragmentManager fragmentManagerF = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerF, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = fragmentManagerF.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.fragment, fragment, str);
        fragmentTransaction.addToBackStack(str);
        fragmentTransaction.commit();
    }

    /**
     * Styles two tabs. The first argument gets a selected background and opaque black text
     * (-16777216 is 0xFF000000), and the second gets an unselected background and white text (-1).
     * z picks the drawable pair: ringtone-style when true, wallpaper-style when false. Callers
     * decide which tab goes first.
     */
    public static void updateTabHighlight(TextView txtWallpaper, TextView txtRingtone, boolean z) {
        if (z) {
            txtWallpaper.setBackgroundResource(R.drawable.bg_ringtone_selector);
            txtWallpaper.setTextColor(-16777216);
            txtRingtone.setBackgroundResource(R.drawable.bg_tab_unselected_wallpaper);
            txtRingtone.setTextColor(-1);
            return;
        }
        txtWallpaper.setBackgroundResource(R.drawable.bg_wallpaper_selector);
        txtWallpaper.setTextColor(-16777216);
        txtRingtone.setBackgroundResource(R.drawable.bg_tab_unselected_ringtone);
        txtRingtone.setTextColor(-1);
    }

    // Opens the main screen, shows a loaded interstitial if possible, then closes this screen.
    public final void openMainActivity() {
        // MainActivity is started before any ad check, so the main screen opens whether or not an
        // ad is shown.
        startActivity(new Intent(this, MainActivity.class));
        // Every failure message below is reported through this one callback, which is built before
        // the checks.
        AdRequest adRequest = new AdRequest(3, null, this);
        if (!AdState.adsEnabled) {
            adRequest.onFailed("Ads disabled by developer.");
        } else {
            InterstitialAd interstitialAd = AdState.interstitialAd;
            if (interstitialAd == null) {
                adRequest.onFailed("Ad is not loaded yet.");
            } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                AdHelper.attachCallback(adRequest, interstitialAd);
                // The shared ad is read again after the callback is attached, and show is skipped
                // if it has been cleared in the meantime.
                InterstitialAd currentAd = AdState.interstitialAd;
                if (currentAd != null) {
                    currentAd.show(this);
                }
            } else {
                adRequest.onFailed("Interstitial Ad or openAd is already showing on the screen.");
            }
        }
        // Runs on every path, right after the show call returns, not after the ad closes.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 200 returning RESULT_CANCELED (0). In that case it finishes
        // every activity in the task and then ends the process.
        if (requestCode != 200 || resultCode != 0) {
            return;
        }
        try {
            finishAffinity();
            System.exit(0);
        } catch (Exception e3) {
            Log.d("error", "onActivityResult:" + e3.getMessage() + " ");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CancelableGroup cancelableGroupOnBackPressedCallback;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.on_boarding_activity, null, false);
        // Each required view is checked in turn; the id of the first missing one is reported below.
        int i3 = R.id.animationView;
        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationView)) != null) {
            i3 = R.id.btnAnimals;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnAnimals);
            if (textView != null) {
                i3 = R.id.btnStart;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnStart);
                if (textView2 != null) {
                    i3 = R.id.buttonActions;
                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.buttonActions)) != null) {
                        i3 = R.id.container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
                        if (frameLayout != null) {
                            i3 = R.id.fragment;
                            if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragment)) != null) {
                                i3 = R.id.upperContainer;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.upperContainer)) != null) {
                                    i3 = R.id.view2;
                                    View viewB = ViewBindings.findChildViewById(inflate, R.id.view2);
                                    if (viewB != null) {
                                        i3 = R.id.view_start_lottieAnimation;
                                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.view_start_lottieAnimation);
                                        if (lottieAnimationView2 != null) {
                                            i3 = R.id.welcMsg_lottieLayout;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.welcMsg_lottieLayout)) != null) {
                                                i3 = R.id.toolbar;
                                                if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                    i3 = R.id.txtName;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtName);
                                                    if (textView3 != null) {
                                                        i3 = R.id.txtRingtone;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtRingtone)) != null) {
                                                            // Only some of the found views go into the binding;
                                                            // the others are only checked for presence.
                                                            this.binding = new OnBoardingBinding((ConstraintLayout) inflate, textView, textView2, frameLayout, viewB, lottieAnimationView2, textView3);
                                                            setContentView((ConstraintLayout) getBinding().root);
                                                            PreferenceHelper.applySettings(this, AppRemoteConfig.updateType);
                                                            // Creates the shared repository once, under the
                                                            // class lock, if no other screen has created it yet.
                                                            if (ViewModelHolder.instance == null) {
                                                                synchronized (ViewModelHolder.class) {
                                                                    if (ViewModelHolder.instance == null) {
                                                                        ViewModelHolder.instance = new AnimalRepository();
                                                                    }
                                                                }
                                                            }
                                                            AnimalRepository animalRepository = ViewModelHolder.instance;
                                                            Intrinsics.checkNotNull(animalRepository);
                                                            // Retrofit's enqueue runs the request off the main
                                                            // thread and delivers the result to a callback built
                                                            // with the repository and this activity. With no API
                                                            // object or no call, nothing is fetched.
                                                            AnimalApi animalApi = animalRepository.animalApi;
                                                            if (animalApi != null) {
                                                                Call allAnimals = animalApi.getAnimals();
                                                                if (allAnimals != null) {
                                                                    allAnimals.enqueue(new AdRequest(11, animalRepository, this));
                                                                }
                                                            }

                                                            TextView textView5 = (TextView) getBinding().linkText;
                                                            // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in
                                                            // keeps the other paint flags.
                                                            textView5.setPaintFlags(textView5.getPaintFlags() | 8);
                                                            SharedPreferences sharedPreferences = getSharedPreferences("theme_color_prefs", 0);
                                                            // Uses the same preference file, key and default as
                                                            // the language screen; mode 0 is MODE_PRIVATE.
                                                            this.themeColor = Integer.valueOf(sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00")));
                                                            // After the splash has run, the start animation is
                                                            // hidden (8 is View.GONE), but it still gets the
                                                            // click listener below.
                                                            if (SplashActivity.isSplashShown) {
                                                                ((LottieAnimationView) getBinding().startAnimation).setVisibility(8);
                                                            }
                                                            LiveDataExtensions.setClickListener((LottieAnimationView) getBinding().startAnimation, new OnBoardingClickHandler(this, 0));

                                                            // Needs both the global native-ad switch and the
                                                            // onboarding medium-ad switch.
                                                            if (AppRemoteConfig.nativeAdsEnabled && AppRemoteConfig.secondOnBoardingMediumAd) {
                                                                NativeAdBuilder nativeAdRequest = new NativeAdBuilder(this, (FrameLayout) getBinding().nativeContainer, AppRemoteConfig.fullNativeOnboardingAdId, NativeAdType.NativeAdvance, AdLayout.Layout2);
                                                                nativeAdRequest.backgroundColor = "#80171717";
                                                                nativeAdRequest.cornerRadius = 9;
                                                                nativeAdRequest.titleColor = "#FFFFFF";
                                                                nativeAdRequest.bodyColor = "#FFFFFF";
                                                                // The alpha byte is masked off so the button color
                                                                // is always six hex digits; a stored 0xFF336699
                                                                // gives "#336699".
                                                                Object[] objArr = {Integer.valueOf(this.themeColor.intValue() & 16777215)};
                                                                String color = String.format("#%06X", Arrays.copyOf(objArr, 1));
                                                                nativeAdRequest.buttonColor = color;
                                                                nativeAdRequest.buttonTextColor = "#FF000000";
                                                                nativeAdRequest.customColors = true;
                                                                nativeAdRequest.adColor = AdColor.White;
                                                                nativeAdRequest.listener = new AdCallback(16);
                                                                nativeAdRequest.load();
                                                            }

                                                            // The transaction's tag comes from
                                                            // AnalyticsLogger.currentState, which the previous
                                                            // onDestroy of this screen set from
                                                            // currentFragmentTag.
                                                            showFragment(Intrinsics.areEqual(currentFragmentTag, "Wallpaper") ? new WallpaperFragment() : new WallpaperFragment(), AnalyticsLogger.currentState);
                                                            // For "Ringtone", the second tab is styled as
                                                            // selected with the ringtone drawables. Otherwise
                                                            // the first tab is selected with the wallpaper
                                                            // drawables.
                                                            if (Intrinsics.areEqual(currentFragmentTag, "Ringtone")) {
                                                                TextView txtWallpaper = (TextView) getBinding().secondTab;
                                                                TextView txtRingtone = (TextView) getBinding().firstTab;
                                                                updateTabHighlight(txtWallpaper, txtRingtone, true);
                                                            } else {
                                                                TextView txtRingtone2 = (TextView) getBinding().firstTab;
                                                                TextView txtWallpaper2 = (TextView) getBinding().secondTab;
                                                                updateTabHighlight(txtRingtone2, txtWallpaper2, false);
                                                            }
                                                            LiveDataExtensions.setClickListener((TextView) getBinding().secondTab, new OnBoardingClickHandler(this, 1));
                                                            LiveDataExtensions.setClickListener((TextView) getBinding().firstTab, new OnBoardingClickHandler(this, 2));
                                                            LiveDataExtensions.setClickListener((TextView) getBinding().linkText, new OnBoardingClickHandler(this, 3));
                                                            cancelableGroupOnBackPressedCallback = new CancelableGroup(1, this);
                                                            backPressedCallback = cancelableGroupOnBackPressedCallback;
                                                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                            CancelableGroup cancelableGroup = backPressedCallback;
                                                            if (cancelableGroup == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                                                                throw null;
                                                            }
                                                            // Because this activity is the LifecycleOwner, the
                                                            // callback takes effect only while the activity is
                                                            // started and is removed on destroy. While enabled,
                                                            // it runs instead of the default back handling.
                                                            onBackPressedDispatcher.addCallback(this, cancelableGroup);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onDestroy() {
        // super runs first; the binding field is still set, so the native container can be emptied
        // afterwards.
        super.onDestroy();
        ((FrameLayout) getBinding().nativeContainer).removeAllViews();
        Log.d("jdhxvjvc", "currentState:" + AnalyticsLogger.currentState + " ");
        Log.d("jdhxvjvc", "currentFragmentTag:" + this.currentFragmentTag + " ");
        String str = this.currentFragmentTag;
        // Kotlin setter check: a null tag would throw here instead of being stored.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // The next onCreate of this screen uses this value as its fragment tag.
        AnalyticsLogger.currentState = str;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The purchase helper holds its activity weakly. Purchases are re-queried only while that
        // activity is still reachable, and a collected reference is skipped.
        Reference weakReference = PurchaseDialogHelper.activityRef;
        if (weakReference != null) {
            Activity activity = (Activity) weakReference.get();
            if (activity != null) {
                BillingHelper.queryPurchases(activity, ProductType.Subscription, PurchaseDialogHelper.instance);
            }
        }
        // An online resume ends here; each offline resume builds and shows a new dialog.
        if (NetworkState.isOnline(this)) {
            return;
        }
        try {
            AlertDialog.Builder dialogBuilderC = new AlertDialog.Builder(this);
            /* The builder's AlertController.AlertParams (appcompat internals), set through its calls below:
            DialogParams dialogParams = (DialogParams) dialogBuilderC.params;
            dialogParams.title = getString(R.string.connection_lost);
            dialogParams.message = getString(R.string.no_active_network_connection_please_check_your_connection_subsetting);
            */
            dialogBuilderC.setTitle(getString(R.string.connection_lost));
            dialogBuilderC.setMessage(getString(R.string.no_active_network_connection_please_check_your_connection_subsetting));
            String string = getString(R.string.exit_appstring);
            int i3 = 0;
            OnBoardingDialogClickListener onClickListener = new OnBoardingDialogClickListener(this, 0);
            /*
            dialogParams.positiveButtonText = string;
            dialogParams.positiveButtonListener = onClickListener;
            */
            String string2 = getString(R.string.cancel);
            OnBoardingDialogClickListener onClickListener2 = new OnBoardingDialogClickListener(this, 1);
            /*
            dialogParams.negativeButtonText = string2;
            dialogParams.negativeButtonListener = onClickListener2;
            dialogParams.cancelable = false;
            */
            // Exit (listener 1) ends the app and Cancel (listener 0) dismisses and checks again.
            dialogBuilderC.setPositiveButton(string, onClickListener2);
            dialogBuilderC.setNegativeButton(string2, onClickListener);
            // Not cancelable, so outside taps and the back key do not dismiss the dialog; only its
            // buttons do.
            dialogBuilderC.setCancelable(false);
            Dialog dialogA = dialogBuilderC.create();
            // The dismiss listener is built with 0, taken from i3.
            dialogA.setOnDismissListener(new OnBoardingDismissListener(i3));
            // show throws BadTokenException when the activity's window token is no longer valid,
            // for example while the activity finishes; that exception is caught and printed.
            dialogA.show();
        } catch (WindowManager.BadTokenException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Written after super, so the tag joins the bundle the framework has just filled, under
        // the key CURRENT_FRAGMENT_TAG.
        outState.putString("CURRENT_FRAGMENT_TAG", this.currentFragmentTag);
    }
}
