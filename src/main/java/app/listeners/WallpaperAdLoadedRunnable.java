/*
 * WallpaperAdLoadCallback calls run() directly just before show(), so it executes on that caller's
 * thread. Each run sets a new WallpaperAdCallback on the ad, replacing any earlier callback.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Run before the wallpaper ad is shown. It attaches WallpaperAdCallback to that ad.
 */
public final class WallpaperAdLoadedRunnable implements Runnable {
    /**
     * The same ad object that the load callback then shows.
     */
    public final InterstitialAd interstitialAd;

    public WallpaperAdLoadedRunnable(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run() {
        Log.i("ContentValues", "onAdLoaded");
        FullScreenContentCallback wallpapercallback = new WallpaperAdCallback();
        interstitialAd.setFullScreenContentCallback(wallpapercallback);
    }
}
