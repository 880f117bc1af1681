package common;

import android.util.Log;

import adtypes.AdLoadListener;

/**
 * The splash's native-ad preload listener; the preloaded ad is shown later by the language screen,
 * so here the outcome is only logged.
 */
public final class AdLoadCallback implements AdLoadListener {
    @Override
    public final void onAdLoaded() {
        Log.d("AdStatus", "Native ad preloaded");
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        Log.d("AdStatus", "Native ad preload failed: " + error);
    }
}
