package app.listeners;

import android.os.AsyncTask;
import android.util.Log;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;
import com.rensavex.animals.ringtone.wallpaperActivity;

import adcore.AdLoadError;
import ads.FullScreenAd;
import ads.FullScreenAdLoadCallback;

public final class WallpaperAdLoadCallback extends FullScreenAdLoadCallback {
    public final wallpaperActivity activity;

    public WallpaperAdLoadCallback(wallpaperActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load still continues to the wallpaper flow, so the user is not left waiting.
     */
    @Override
    public void onLoadFailed(AdLoadError adError) {
        Log.i("ContentValues", "onAdFailedToLoad: " + adError.message);
        Log.d("checkad", "inside ad failed ");
        MainActivity.interstitialAd = null;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        wallpaperActivity.proceedAfterAd(activity);
    }

    @Override
    public void onLoaded(Object o) {
        // A local copy is kept because the shown callback sets MainActivity.interstitialAd to
        // null.
        final FullScreenAd interstitialAd = MainActivity.interstitialAd = (FullScreenAd) o;
        // Set before show so InAppUpdateRunnable defers until the ad is dismissed.
        SplashScreen.isAdShowing = Boolean.TRUE;
        wallpaperActivity.showLoadingDialog(activity);
        MainActivity.interstitialAd.show(activity);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        AsyncTask.execute(new WallpaperAdLoadedRunnable(interstitialAd));
    }
}
