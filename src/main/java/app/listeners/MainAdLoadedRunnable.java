/*
 * MainAdLoadCallback calls run() directly, on its own thread, rather than posting it. Each run
 * attaches a new MainAdCallback, replacing any callback the ad already had.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Run before the main-screen ad is shown. It attaches MainAdCallback to that ad.
 */
public final class MainAdLoadedRunnable implements Runnable {
    /**
     * The loaded ad; MainAdLoadCallback passes the same object it then shows.
     */
    public final InterstitialAd interstitialAd;

    public MainAdLoadedRunnable(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run() {
        Log.i("ContentValues", "onAdLoaded");
        FullScreenContentCallback callback = new MainAdCallback();
        interstitialAd.setFullScreenContentCallback(callback);
    }
}
