// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (not served by any registry):
// initialization completes at once, with no mediation adapters.
package com.google.android.gms.ads;

import android.content.Context;

import adsclient.AdsSettingManager;

public final class MobileAds {
    /** Stand-in record, not SDK API: how many ad loads the app has asked for (every load of the stand-ins counts). */
    public static int loadsAsked;

    public static void initialize(Context context) {
        AdsSettingManager.getInstance().initialize(context);
    }
}
