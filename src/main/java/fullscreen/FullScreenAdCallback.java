package fullscreen;

/**
 * Told when the rewarded interstitial is dismissed (app.ads.AdEventCallback kind 3).
 */
public interface FullScreenAdCallback {
    void onAdDismissed();
}
