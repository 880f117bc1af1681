// Stand-in for the ad-wrapper library's BannerAdType enum (the kind of banner). The library (AdMob banner and
// native-ad templates) is not served by any registry; the app names it under several packages, all
// pointed here.
package adtypes;

public enum BannerAdType {
    Banner, CollapsibleBanner
}
