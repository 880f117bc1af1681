package adsupport;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdEventCallback;
import interstitial.InterstitialAdCallback;

public final class AdHelper {
    // the interstitial's show and dismiss events go to callback, and keep AdState.isShowing right
    public static void attachCallback(InterstitialAdCallback callback, InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new AdEventCallback(2, callback));
    }

    // attachCallback under the names other screens use
    public static void setCallback(InterstitialAdCallback callback, InterstitialAd interstitialAd) {
        attachCallback(callback, interstitialAd);
    }

    public static void showAd(InterstitialAdCallback callback, InterstitialAd interstitialAd) {
        attachCallback(callback, interstitialAd);
    }

    public static void showInterstitial(InterstitialAdCallback callback, InterstitialAd interstitialAd) {
        attachCallback(callback, interstitialAd);
    }

    // the R8-outlined string concatenation some screens call
    public static String concatStrings(String... parts) {
        return String.join("", parts);
    }
}
