// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (not served by any
// registry). The stand-in SDK reports every load as NO_FILL through it, posted on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in helper, not SDK API: runs the failure report on the main looper, as the SDK does: no ad ever fills here. */
    public static void postNoFill(final AdLoadCallback<?> callback) {
        MobileAds.loadsAsked++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
