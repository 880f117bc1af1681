// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (not served by any registry):
// a plain request object; the stand-in SDK never fills it.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        // network extras (the collapsible-banner bundle): kept by nothing, the stand-in never fills
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
