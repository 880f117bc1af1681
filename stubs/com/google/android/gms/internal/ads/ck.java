// Stand-in for the Mobile Ads SDK's flag registry (R8 name ck, as MyApplication names it). Not served
// by any registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ck {
    public static final ll p9 = new ll();

    /** Loads the flag values; the stand-in's flags all keep their defaults. */
    public static void a(Context context) {
    }
}
