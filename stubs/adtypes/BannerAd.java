// Stand-in for the ad-wrapper library's loaded banner handle (AdMob banner templates; not served by
// any registry): it passes the activity's pause/resume/destroy on to the banner view.
package adtypes;

import com.google.android.gms.ads.AdView;

public final class BannerAd {
    public final AdView adView;

    public BannerAd(AdView adView) {
        this.adView = adView;
    }

    public void pause() {
        adView.pause();
    }

    public void resume() {
        adView.resume();
    }

    public void destroy() {
        adView.destroy();
    }
}
