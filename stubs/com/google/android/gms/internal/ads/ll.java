// Stand-in for a Mobile Ads SDK flag (R8 name ll, as MyApplication names it). Not served by any
// registry. Every flag is off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class ll {
    public static final ll a = new ll();
    public static final ll b = new ll();

    public Object d() {
        return Boolean.FALSE;
    }
}
