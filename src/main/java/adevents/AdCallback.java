package adevents;

import interstitial.InterstitialAdCallback;

/**
 * The interstitial's events under the names app.holder.AdRequest gives them: onDone when it is
 * dismissed, onShown when it is shown.
 */
public interface AdCallback extends InterstitialAdCallback {
    void onDone();

    void onShown();

    @Override
    default void onAdDismissed() {
        onDone();
    }

    @Override
    default void onAdShown() {
        onShown();
    }
}
