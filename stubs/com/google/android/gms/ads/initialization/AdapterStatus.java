// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.AdapterStatus (not served
// by any registry). The app reads no member of it.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
