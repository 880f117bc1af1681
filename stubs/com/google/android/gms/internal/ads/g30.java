// Stand-in for the Mobile Ads SDK's logger (R8 name g30, as MyApplication names it). Not served by any
// registry.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class g30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
