package fullscreen;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * The loaded rewarded interstitial that gates AI wallpaper generation; cleared once it is shown.
 */
public final class FullScreenAdStore {
    public static RewardedInterstitialAd loadedAd;
}
