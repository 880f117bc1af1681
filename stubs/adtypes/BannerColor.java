// Stand-in for the ad-wrapper library's BannerColor enum (a banner's background). The library (AdMob banner and
// native-ad templates) is not served by any registry; the app names it under several packages, all
// pointed here.
package adtypes;

public enum BannerColor {
    Gray
}
