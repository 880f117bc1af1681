package app.ads.fullscreen.callback;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.rensavex.animals.ringtone.SplashScreen;

/**
 * The old splash's interstitial callback: once the ad is dismissed the splash finishes (the body of
 * com/rensavex/animals/ringtone/FullScreenAdCallback.java, its orphan twin).
 */
public final class SplashAdCallback extends FullScreenContentCallback {
    public final SplashScreen splashScreen;

    public SplashAdCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "The ad was dismissed.");
        SplashScreen.isAdShowing = false;
        this.splashScreen.finish();
    }
}
