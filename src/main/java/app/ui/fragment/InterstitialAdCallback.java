/*
 * Wraps AIWallpaperFragment actions in interstitial ad handling and holds two WallpaperRetryAction
 * callbacks that run when the ad path ends. showInterstitial first checks the gap since the last
 * shown interstitial and the remote-config switches. It then either runs firstAction at once or
 * loads a new ad with a variant-0 callback. Instances of other variants, made in onAdFailed, try
 * to show the ad AdState already holds and fall back to showInterstitial. All instances share the
 * last-shown time in NetworkState, which recordShownTime sets.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.gms.internal.play_billing.NetworkState;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import adcallbacks.AdDelayListener;
import adcallbacks.AdFailureListener;
import app.ads.AdEventCallback;
import app.ads.AppOpenAdManager;
import ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.AdState;
import runnables.DelayedRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad callbacks for the AI wallpaper flow. Variant 0 handles a freshly loaded ad. Other variants
 * try to show the ad already held by AdState.
 */
public final class InterstitialAdCallback implements AdFailureListener, AdDelayListener, AdListener {

    public final int variant;

    public final AIWallpaperFragment fragment;

    public final WallpaperRetryAction firstAction;

    public final WallpaperRetryAction secondAction;

    public InterstitialAdCallback(AIWallpaperFragment aIWallpaperFragment, WallpaperRetryAction wallpaperRetryAction, WallpaperRetryAction wallpaperRetryAction2, int variant) {
        this.variant = variant;
        this.fragment = aIWallpaperFragment;
        this.firstAction = wallpaperRetryAction;
        this.secondAction = wallpaperRetryAction2;
    }

    @Override
    public final void recordShownTime() {
        // Stores wall-clock milliseconds, which showInterstitial subtracts from the current time
        // to get the gap since the last ad.
        NetworkState.lastInterstitialShownAt = System.currentTimeMillis();
    }

    /**
     * The arguments are assigned crosswise: the first becomes secondAction and the second becomes
     * firstAction. showInterstitial passes (secondAction, firstAction), so the new callback keeps
     * the same roles.
     */
    public InterstitialAdCallback(AIWallpaperFragment aIWallpaperFragment, WallpaperRetryAction wallpaperRetryAction, WallpaperRetryAction wallpaperRetryAction2) {
        this.variant = 0;
        this.fragment = aIWallpaperFragment;
        this.secondAction = wallpaperRetryAction;
        this.firstAction = wallpaperRetryAction2;
    }

    @Override
    public final void onAdFailed(String str) {
        switch (this.variant) {
            case 0:
                // A failed load in variant 0 continues with firstAction, the same action used when
                // no ad is due.
                Intrinsics.checkNotNullParameter(str, "error");
                this.firstAction.retry();
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "error");
                Activity activity = this.fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                WallpaperRetryAction wallpaperRetryAction = this.firstAction;
                WallpaperRetryAction wallpaperRetryAction2 = this.secondAction;
                // The variant-1 copy carries the same two actions in the same roles, and each
                // fallback below goes through its showInterstitial.
                InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(this.fragment, wallpaperRetryAction, wallpaperRetryAction2, 1);
                // The checks run in order: ads switched off, no ad loaded, then an interstitial or
                // app-open ad already on screen. The first that matches falls back to
                // showInterstitial.
                if (!AdState.adsEnabled) {
                    interstitialAdCallback.showInterstitial("Ads disabled by developer.");
                    return;
                }
                InterstitialAd interstitialAd = AdState.interstitialAd;
                if (interstitialAd == null) {
                    interstitialAdCallback.showInterstitial("Ad is not loaded yet.");
                    return;
                } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                    interstitialAdCallback.showInterstitial("Interstitial Ad or openAd is already showing on the screen.");
                    return;
                } else {
                    // The content callback is attached before show, so the ad's screen events
                    // reach the variant-1 copy.
                    interstitialAd.setFullScreenContentCallback(new AdEventCallback(2, interstitialAdCallback));
                    // The shared field is read and null-checked again before show is called.
                    InterstitialAd currentAd = AdState.interstitialAd;
                    if (currentAd != null) {
                        currentAd.show(activity);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdDelayed() {
        int variant = this.variant;
        WallpaperRetryAction wallpaperRetryAction = this.secondAction;
        AIWallpaperFragment aIWallpaperFragment = this.fragment;
        switch (variant) {
            case 0:
                // Nothing is posted when the fragment is not attached. Otherwise the task runs
                // after 500 ms on this thread's Looper.
                if (aIWallpaperFragment.isAdded()) {
                    new Handler().postDelayed(new DelayedRunnable(5, aIWallpaperFragment, wallpaperRetryAction), 500L);
                    return;
                }
                return;
            default:
                if (aIWallpaperFragment.isAdded()) {
                    // Other variants defer to DeferredTask variant 0, which shows
                    // FullScreenAdStore's loaded rewarded interstitial when there is one.
                    new Handler().postDelayed(new DeferredTask(aIWallpaperFragment, wallpaperRetryAction, this.firstAction, 0), 500L);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        // Closing the ad continues with secondAction, while the failed and skipped paths use
        // firstAction.
        this.secondAction.retry();
    }

    public final void showInterstitial(String message) {
        // another ad is only loaded once the configured interval since the last one has passed
        long elapsed = System.currentTimeMillis() - NetworkState.lastInterstitialShownAt;
        WallpaperRetryAction wallpaperRetryAction = this.firstAction;
        // AppRemoteConfig.adsInterval is parsed as milliseconds, and a non-numeric value throws NumberFormatException.
        // For example, with k "30000" and the last ad 20000 ms ago, firstAction runs and nothing
        // loads.
        if (elapsed < Long.parseLong(AppRemoteConfig.adsInterval) || !AppRemoteConfig.allAdsEnabled || !AppRemoteConfig.interstitialAdsEnabled) {
            // Running firstAction here moves the flow on without loading any ad.
            wallpaperRetryAction.retry();
            return;
        }
        AIWallpaperFragment aIWallpaperFragment = this.fragment;
        Activity activity = aIWallpaperFragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        // The new callback is variant 0, so a failed load runs firstAction, and a delay posts a
        // DelayedRunnable carrying secondAction.
        AdState.loadAd(activity, AppRemoteConfig.interstitialAdId, new InterstitialAdCallback(aIWallpaperFragment, this.secondAction, wallpaperRetryAction));
    }

    @Override
    public final void onAdSkipped() {
        // Skipping continues with firstAction, like a failed load in variant 0.
        this.firstAction.retry();
    }
}
