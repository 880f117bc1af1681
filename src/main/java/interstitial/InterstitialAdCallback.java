package interstitial;

/**
 * Told when an interstitial is dismissed and when it is shown (app.ads.AdEventCallback kind 2).
 */
public interface InterstitialAdCallback {
    void onAdDismissed();

    void onAdShown();
}
