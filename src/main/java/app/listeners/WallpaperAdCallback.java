/*
 * Full-screen callbacks for the wallpaper screen's interstitial, with the same effects as
 * MainAdCallback. Dismissal or a failed show clears SplashScreen.isAdShowing, and showing the ad
 * clears MainActivity.interstitialAd, the static slot both flows share.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;

public final class WallpaperAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "The ad was dismissed.");
        SplashScreen.isAdShowing = Boolean.FALSE;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        Log.d("ContentValues", "The ad failed to show.");
        SplashScreen.isAdShowing = Boolean.FALSE;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MainActivity.interstitialAd = null;
        Log.d("ContentValues", "The ad was shown.");
    }
}
