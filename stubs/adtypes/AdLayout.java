// Stand-in for the ad-wrapper library's AdLayout enum (a native ad's template layout). The library (AdMob banner and
// native-ad templates) is not served by any registry; the app names it under several packages, all
// pointed here.
package adtypes;

public enum AdLayout {
    Layout1, Layout2
}
