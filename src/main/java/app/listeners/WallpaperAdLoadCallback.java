/*
 * Load callback for the wallpaper screen's interstitial. A failed load clears the shared ad slot,
 * closes the loading dialog and calls closeScreen. A successful load stores the ad in
 * MainActivity.interstitialAd, sets isAdShowing, shows the loading dialog, attaches
 * WallpaperAdCallback and shows the ad, then closes the dialog.
 */
package app.listeners;

import android.util.Log;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;
import com.rensavex.animals.ringtone.wallpaperActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class WallpaperAdLoadCallback extends InterstitialAdLoadCallback {
    public final wallpaperActivity activity;

    public WallpaperAdLoadCallback(wallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("ContentValues", "onAdFailedToLoad: " + adError.getMessage());
        Log.d("checkad", "inside ad failed ");
        MainActivity.interstitialAd = null;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        // Without an ad to show, the screen is closed here directly.
        wallpaperActivity.closeScreen(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        final InterstitialAd interstitialAd = MainActivity.interstitialAd = (InterstitialAd) o;
        SplashScreen.isAdShowing = Boolean.TRUE;
        wallpaperActivity.showLoadingDialog(activity);
        new WallpaperAdLoadedRunnable(interstitialAd).run();
        MainActivity.interstitialAd.show(activity);
        // The dialog opened at the start of this method is dismissed right after show(), and the
        // field is set to null.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
