package app.listeners;

import android.util.Log;

import androidx.activity.result.c_2;

import ads.FullScreenAd;

/**
 * Run through AsyncTask once the main-screen ad has loaded. It attaches MainAdCallback to that ad.
 */
public final class MainAdLoadedRunnable implements Runnable {
    public final FullScreenAd interstitialAd;

    public MainAdLoadedRunnable(FullScreenAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run() {
        Log.i("ContentValues", "onAdLoaded");
        c_2 callback = new MainAdCallback();
        interstitialAd.setContentCallback(callback);
    }
}
