package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import adcallbacks.AdDelayListener;
import adcallbacks.AdFailureListener;
import fullscreen.FullScreenAdStore;

/**
 * Loads the rewarded interstitial that gates AI wallpaper generation.
 */
public final class AdManager {

    // Loads a rewarded interstitial: callback hears onAdFailed, or onAdDelayed once the ad is held
    // in FullScreenAdStore.loadedAd (DeferredTask then shows it).
    public static <T extends AdFailureListener & AdDelayListener> void showInterstitial(Activity activity, String adUnitId, T callback) {
        RewardedInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                FullScreenAdStore.loadedAd = ad;
                callback.onAdDelayed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                FullScreenAdStore.loadedAd = null;
                callback.onAdFailed(loadAdError.getMessage());
            }
        });
    }
}
