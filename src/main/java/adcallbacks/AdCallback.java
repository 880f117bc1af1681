package adcallbacks;

import android.util.Log;

import adtypes.AdLoadListener;

/**
 * Load listener of a screen's banner or native ad (kind = which screen's ad); the outcome is
 * logged, the screen keeps its layout either way.
 */
public final class AdCallback implements AdLoadListener {
    public final int kind;
    public final Object target;

    public AdCallback() {
        this(0, null);
    }

    public AdCallback(int kind) {
        this(kind, null);
    }

    public AdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdStatus", "ad " + kind + " loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("AdStatus", "ad " + kind + " failed to load: " + error);
    }
}
