package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check and the time of the last interstitial shown.
 */
public final class NetworkState {
    // System.currentTimeMillis() when the last interstitial was shown; 0 before the first one
    public static long lastInterstitialShownAt;

    // true when there is a connected network
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
