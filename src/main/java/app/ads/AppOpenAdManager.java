package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.S_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.z_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.y6_2;

import java.util.Date;

import m6.h_2;

import y2.f_2;

/**
 * Shows an app-open ad when the app comes back to the foreground; it tracks the current activity
 * and whether the app is in the background.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, e_2 {
    public static boolean isLoadingAd;
    public static boolean isShowingAd;

    public final Context context;
    public final String adUnitId;
    public boolean isInBackground;
    public y6_2 appOpenAd;
    public long loadTime;
    public Activity currentActivity;

    public AppOpenAdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        isShowingAd = false;
        ((Application) context).registerActivityLifecycleCallbacks(this);
        // Also observes the process lifecycle, so onStart runs when the app returns to the
        // foreground.
        S_2.F.C.a(this);
    }

    public static final void dismissLoadingDialog(AppOpenAdManager appOpenAdManager) {
        try {
            Dialog dialog = d_2.x;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = d_2.x;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The shared dialog reference is always cleared, even if dismiss throws.
            d_2.x = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        h_2.f("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        h_2.f("activity", activity);
        if (h_2.a(currentActivity, activity)) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        h_2.f("activity", activity);
        this.isInBackground = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        h_2.f("activity", activity);
        this.isInBackground = false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        h_2.f("activity", activity);
        h_2.f("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        h_2.f("activity", activity);
        Log.d("cvdvuwsavssac", "screenDoNotWantToShow2:  AiHostActivity");
        Log.d("cvdvuwsavssac", "screenDoNotWantToShow:  SplashActivity");
        // Splash and host activities never become the activity used to show the ad.
        if (activity.getClass().getSimpleName().equals("SplashActivity") || activity.getClass().getSimpleName().equals("AiHostActivity")) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        h_2.f("activity", activity);
    }

    // A loaded ad counts as available for four hours
    public final boolean isAdAvailable() {
        // 14,400,000 ms is 4 × 60 × 60 × 1000.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @Override
    public final void onStart(z_2 owner) {
        boolean skipFetch;
        Log.d("shcvcsav", "isAppInBackground: " + this.isInBackground);
        Log.d("shcvcsav", "isShowingOpenAd: " + (!isShowingAd));
        Log.d("shcvcsav", "!Interstitial.isShowingInterstitialAd: " + (!a.a_2.isShowingInterstitialAd));
        Log.d("shcvcsav", "!Rewarded.isShowingRewardedAd: true");
        // isInBackground is set by pause, so only a return after a pause triggers this; the check
        // also avoids stacking over an ad already showing.
        if (!this.isInBackground || isShowingAd || a.a_2.isShowingInterstitialAd) {
            return;
        }
        if (!isAdAvailable() && !isLoadingAd) {
            skipFetch = !a.a_2.adsEnabled;
        } else {
            skipFetch = true;
        }
        Log.d("AdStatus", "fetchAd: " + skipFetch);
        String unitId = this.adUnitId;

        // With a fresh ad, a load already running or ads disabled, no request is made; the show
        // call rechecks the conditions itself.
        if (isAdAvailable() || isLoadingAd || !a.a_2.adsEnabled) {
            showAdIfAvailable();
            return;
        }
        isLoadingAd = true;
        Activity activity = this.currentActivity;
        if (activity != null) {
            Dialog dialog = d_2.x;
            // Shows at most one blocking loading dialog, and never on a finishing activity;
            // AdLoadCallback closes it.
            if ((dialog == null || !dialog.isShowing()) && !activity.isFinishing()) {
                Dialog dialog2 = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                d_2.x = dialog2;
                dialog2.setContentView(R.layout.dialog_loading_full_screen_ad);
                Dialog dialog3 = d_2.x;
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
                try {
                    Dialog dialog4 = d_2.x;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        AdLoadCallback callback = new AdLoadCallback(this);
        y2.e_2 requestBuilder = new y2.e_2();
        f_2 request = new f_2(requestBuilder);
        y6_2.a(this.context, unitId, request, callback);
    }

    public final void showAdIfAvailable() {
        Log.d("AdStatus", "Checking Ad Availability");
        Log.d("AdStatus", String.valueOf(a.a_2.adsEnabled && !isShowingAd && isAdAvailable() && this.currentActivity != null && !a.a_2.isShowingInterstitialAd));
        if (a.a_2.adsEnabled && !isShowingAd && isAdAvailable()) {
            Activity activity = this.currentActivity;
            if (activity == null || a.a_2.isShowingInterstitialAd) {
                return;
            }
            // Set before showing so onStart does not start a second ad; the dismiss callback
            // clears it.
            isShowingAd = true;
            AdEventCallback adEventCallback = new AdEventCallback(0, this);
            y6_2 openAd = this.appOpenAd;
            if (openAd != null) {
                openAd.b.x = adEventCallback;
            }
            if (openAd != null) {
                openAd.b(activity);
            }
        }
    }
}
