package core;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adcallbacks.AdDelayListener;
import adcallbacks.AdFailureListener;
import kotlin.jvm.functions.Function1;

/**
 * The shared interstitial: whether ads are on, the loaded ad, and whether one is on screen.
 */
public final class AdState {
    // false for buyers and when remote config turns ads off
    public static boolean adsEnabled;
    // the loaded interstitial; cleared once it is shown
    public static InterstitialAd interstitialAd;
    // true while an interstitial is on screen
    public static boolean isShowing;

    // Loads the shared interstitial; onDone (may be null) runs once the load has ended, with true
    // when an ad was loaded.
    public static void loadInterstitial(Activity activity, String adUnitId, Function1<? super Boolean, ?> onDone) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (onDone != null) {
                    onDone.invoke(Boolean.TRUE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AdStatus", "Interstitial failed to load: " + loadAdError.getMessage());
                interstitialAd = null;
                if (onDone != null) {
                    onDone.invoke(Boolean.FALSE);
                }
            }
        });
    }

    // Loads the shared interstitial for the AI wallpaper flow: callback hears onAdFailed, or
    // onAdDelayed once the ad is held here.
    public static <T extends AdFailureListener & AdDelayListener> void loadAd(Activity activity, String adUnitId, T callback) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                callback.onAdDelayed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onAdFailed(loadAdError.getMessage());
            }
        });
    }
}
