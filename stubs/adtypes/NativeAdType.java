// Stand-in for the ad-wrapper library's NativeAdType enum (the size of a native ad). The library (AdMob banner and
// native-ad templates) is not served by any registry; the app names it under several packages, all
// pointed here.
package adtypes;

public enum NativeAdType {
    NativeAdvance, NativeSmall, NativeFull
}
