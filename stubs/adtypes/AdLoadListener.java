// Stand-in for the ad-wrapper library's ad listener (its R8 name w5.c_2: a(String) failed, t() loaded).
// The library (AdMob banner and native-ad templates) is not served by any registry.
package adtypes;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}
