// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (not served by any registry).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    // the adaptive banner size for the screen width in dp (the stand-in keeps a 50 dp height)
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(android.content.Context context, int width) {
        return new AdSize(width, 50);
    }

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
