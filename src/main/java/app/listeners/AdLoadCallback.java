/*
 * Receives the interstitial load result for the resize screen. On failure it logs the error and
 * restores the screen. On success it attaches show callbacks through AdLoadedRunnable, shows the
 * ad, then restores the screen the same way.
 */
package app.listeners;

import android.util.Log;

import com.rensavex.animals.ringtone.Resizing;

public final class AdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final Resizing resizing;

    public AdLoadCallback(Resizing resizing) {
        this.resizing = resizing;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.i("ContentValues", "onAdFailedToLoad: " + loadAdError.getMessage());
        Log.d("checkad", "inside ad failed ");
        Resizing instance = this.resizing;
        instance.getClass();
        // Both outcomes close the wallpaper and progress dialogs and re-enable the home, lock and
        // both buttons, so the screen is usable again whether or not an ad loads.
        instance.wallpaperDialog.cancel();
        instance.progressDialog.dismiss();
        instance.homeButton.setEnabled(true);
        instance.lockButton.setEnabled(true);
        instance.bothButton.setEnabled(true);
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd obj) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = obj;
        Resizing instance = this.resizing;
        instance.getClass();
        // The show callbacks are attached on the calling thread before the ad is shown.
        new AdLoadedRunnable(this, interstitialAd).run();
        // The ad is shown on the static Resizing.instance rather than the held resizing field. The
        // dialogs close only after show has been called.
        interstitialAd.show(Resizing.instance);
        instance.wallpaperDialog.cancel();
        instance.progressDialog.dismiss();
        instance.homeButton.setEnabled(true);
        instance.lockButton.setEnabled(true);
        instance.bothButton.setEnabled(true);
    }
}
