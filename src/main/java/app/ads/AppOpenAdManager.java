/*
 * Shows an app-open ad when the app returns to the foreground, loading one first when no fresh ad
 * is held. Activity callbacks track the current activity and whether one is paused, and the
 * process lifecycle triggers onStart. The static isLoadingAd and isShowingAd flags, together with
 * AdState.isShowing for interstitials, keep loads and shows from overlapping. AdLoadCallback
 * clears the loading flag and stores the ad. AdEventCallback kind 0 clears the showing flag after
 * the ad closes or fails to show.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rensavex.animals.ringtone.R;

import core.AdState;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static boolean isLoadingAd;
    /**
     * Static, so AdLoadCallback and AdEventCallback see the same flags; isLoadingAd stays true
     * from the request until either load callback runs.
     */
    public static boolean isShowingAd;
    // the full-screen "loading ad" dialog shown while an app-open ad is fetched
    public static Dialog loadingDialog;

    public final Context context;
    public final String adUnitId;
    /**
     * Set by any activity pause and cleared by any resume, so during the process onStart it still
     * reflects the pause that sent the app away.
     */
    public boolean isInBackground;
    public AppOpenAd appOpenAd;
    public long loadTime;
    /**
     * Only assigned in onActivityStarted, so a SplashActivity or AiHostActivity is never the
     * activity an ad is shown on; it is null after that activity is destroyed.
     */
    public Activity currentActivity;

    /**
     * The context must be the Application, because it is cast to register for activity callbacks.
     * Observing ProcessLifecycleOwner makes onStart run when the whole app comes to the
     * foreground.
     */
    public AppOpenAdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        isShowingAd = false;
        ((Application) context).registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The finally block drops the static reference even when dismiss throws, so the next onStart
     * can build a fresh dialog.
     */
    public static final void dismissLoadingDialog(AppOpenAdManager appOpenAdManager) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadingDialog = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Forgetting the destroyed activity makes showAdIfAvailable return early instead of
        // showing on it.
        if (Intrinsics.areEqual(currentActivity, activity)) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.isInBackground = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.isInBackground = false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("cvdvuwsavssac", "screenDoNotWantToShow2:  AiHostActivity");
        Log.d("cvdvuwsavssac", "screenDoNotWantToShow:  SplashActivity");
        if (activity.getClass().getSimpleName().equals("SplashActivity") || activity.getClass().getSimpleName().equals("AiHostActivity")) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    // A loaded ad counts as available for four hours
    public final boolean isAdAvailable() {
        // The comparison is strict, so an ad loaded exactly 14,400,000 ms ago already counts as
        // stale and onStart fetches again.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        boolean skipFetch;
        Log.d("shcvcsav", "isAppInBackground: " + this.isInBackground);
        Log.d("shcvcsav", "isShowingOpenAd: " + (!isShowingAd));
        Log.d("shcvcsav", "!Interstitial.isShowingInterstitialAd: " + (!AdState.isShowing));
        Log.d("shcvcsav", "!Rewarded.isShowingRewardedAd: true");
        // A fresh manager has isInBackground false until some activity pauses, so its first
        // onStart returns here. Later it continues only if no app-open or interstitial ad is on
        // screen.
        if (!this.isInBackground || isShowingAd || AdState.isShowing) {
            return;
        }
        if (!isAdAvailable() && !isLoadingAd) {
            skipFetch = !AdState.adsEnabled;
        } else {
            skipFetch = true;
        }
        Log.d("AdStatus", "fetchAd: " + skipFetch);
        String unitId = this.adUnitId;

        // A held or in-flight ad, or ads turned off, means no new load. showAdIfAvailable shows
        // only a fresh ad, so while a load is in flight it does nothing and AdLoadCallback handles
        // the result.
        if (isAdAvailable() || isLoadingAd || !AdState.adsEnabled) {
            showAdIfAvailable();
            return;
        }
        // Set before the request, so another onStart during the load takes the branch above
        // instead of loading twice.
        isLoadingAd = true;
        Activity activity = this.currentActivity;
        if (activity != null) {
            Dialog dialog = loadingDialog;
            // The dialog is built only when none is showing and the activity is not finishing.
            // Without an activity the request is still sent, just with no dialog.
            if ((dialog == null || !dialog.isShowing()) && !activity.isFinishing()) {
                Dialog dialog2 = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                loadingDialog = dialog2;
                dialog2.setContentView(R.layout.dialog_loading_full_screen_ad);
                Dialog dialog3 = loadingDialog;
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
                try {
                    Dialog dialog4 = loadingDialog;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        AdLoadCallback callback = new AdLoadCallback(this);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        AppOpenAd.load(this.context, unitId, request, callback);
    }

    public final void showAdIfAvailable() {
        Log.d("AdStatus", "Checking Ad Availability");
        Log.d("AdStatus", String.valueOf(AdState.adsEnabled && !isShowingAd && isAdAvailable() && this.currentActivity != null && !AdState.isShowing));
        // The gates are rechecked here because AdLoadCallback calls this method directly, outside
        // onStart.
        if (AdState.adsEnabled && !isShowingAd && isAdAvailable()) {
            Activity activity = this.currentActivity;
            if (activity == null || AdState.isShowing) {
                return;
            }
            // Set before showing so onStart does not start a second ad; the dismiss or
            // failed-to-show callback clears it.
            isShowingAd = true;
            // Kind 0 makes the callback clear appOpenAd and isShowingAd on dismissal, so the next
            // onStart can load a new ad.
            AdEventCallback adEventCallback = new AdEventCallback(0, this);
            AppOpenAd openAd = this.appOpenAd;
            if (openAd != null) {
                openAd.setFullScreenContentCallback(adEventCallback);
            }
            if (openAd != null) {
                openAd.show(activity);
            }
        }
    }
}
