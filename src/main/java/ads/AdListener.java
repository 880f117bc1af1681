package ads;

import interstitial.InterstitialAdCallback;

/**
 * The interstitial's events under the names app.ui.fragment.InterstitialAdCallback gives them:
 * recordShownTime when it is shown; onAdSkipped when it is not shown at all.
 */
public interface AdListener extends InterstitialAdCallback {
    void recordShownTime();

    void onAdSkipped();

    @Override
    default void onAdShown() {
        recordShownTime();
    }
}
