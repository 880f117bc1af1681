// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (not served by any registry):
// a plain request object; the stand-in SDK never fills it.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
