/*
 * Builds a full-screen content callback for a loaded interstitial and attaches it to the ad.
 * AdLoadCallback runs this synchronously just before show, so the callback is in place when the
 * show events arrive.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

/**
 * Run before the ad is shown; hands the show callbacks to the loaded ad.
 */
public final class AdLoadedRunnable implements Runnable {
    public final AdLoadCallback owner;
    public final com.google.android.gms.ads.interstitial.InterstitialAd ad;

    public AdLoadedRunnable(AdLoadCallback owner, com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void run() {
        Log.i("ContentValues", "onAdLoaded");
        com.google.android.gms.ads.FullScreenContentCallback callback = new com.google.android.gms.ads.FullScreenContentCallback() {
            @Override
            public final void onAdShowedFullScreenContent() {
                owner.resizing.getClass();
                Log.d("ContentValues", "The ad was shown.");
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                Log.d("ContentValues", "The ad was dismissed.");
                // The wallpaper confirmation toast appears only when the user closes the ad, not
                // when it is shown. It uses the application context.
                Toast.makeText(owner.resizing.getApplicationContext(), "Device Wallpaper Changed! ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                // A show failure is only logged, so no confirmation toast appears on this path.
                Log.d("ContentValues", "The ad failed to show.");
            }
        };
        
        // Attaching must precede show for these events to reach this callback.
        ad.setFullScreenContentCallback(callback);
    }
}
