package app.listeners;

import android.util.Log;

import androidx.activity.result.c_2;

import ads.FullScreenAd;

/**
 * Run through AsyncTask once the wallpaper ad has loaded. It attaches WallpaperAdCallback to that
 * ad.
 */
public final class WallpaperAdLoadedRunnable implements Runnable {
    public final FullScreenAd interstitialAd;

    public WallpaperAdLoadedRunnable(FullScreenAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run() {
        Log.i("ContentValues", "onAdLoaded");
        c_2 wallpapercallback = new WallpaperAdCallback();
        interstitialAd.setContentCallback(wallpapercallback);
    }
}
