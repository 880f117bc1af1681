package com.google.android.gms.internal.measurement;

/**
 * The app's remote-config values (ad switches, ad unit ids, update type), filled by
 * app.listeners.RemoteConfigLoader. A paying user's launch never reads them (RemoteConfigLoader
 * kind 0): the AI wallpaper switches aiWallpaperRewardedEnabled and allAdsEnabled start on, as
 * RemoteConfigLoader's value for a missing key, and the other ad switches start off. The texts
 * and numbers hold the defaults RemoteConfigLoader applies when a key is missing.
 */
public final class AppRemoteConfig {
    public static String showInAppPurchaseScreenAfter = "";
    public static boolean splashInterstitialEnabled;
    public static boolean languageNativeEnabled;
    public static boolean languageBannerEnabled;
    public static boolean firstOnBoardingMediumAd;
    public static boolean secondOnBoardingMediumAd;
    public static boolean onBoardingFullAd;
    public static boolean homeScreenNative;
    // minimum time between two interstitials, in milliseconds, as text
    public static String adsInterval = "30000";
    public static boolean allAdsEnabled = true;
    public static int inlineNativeOrBanner;
    public static boolean nativeAdsEnabled;
    public static boolean interstitialAdsEnabled;
    public static boolean bannerAdsEnabled;
    public static boolean openAppAdEnabled;
    public static String updateType = "";
    public static int fullNativeOnboardingPosition = 2;
    public static boolean aiWallpaperRewardedEnabled = true;
    public static String bannerAdId = "";
    public static String inlineBannerAdId = "";
    public static String inlineNativeAdId = "";
    public static String splashInterstitialAdId = "";
    public static String interstitialAdId = "";
    public static String nativeAdId = "";
    public static String languageNativeAdId = "";
    public static String onboardingNativeAdId = "";
    public static String fullNativeOnboardingAdId = "";
    public static String languageBannerAdId = "";
    public static String splashBannerAdId = "";
    public static String openAdId = "";
    public static String rewardedInterstitialAdId = "";
    public static boolean swapNativeWithBanner;
}
