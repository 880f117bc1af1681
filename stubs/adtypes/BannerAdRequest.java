// Stand-in for the ad-wrapper library's banner request (AdMob banner templates; not served by any
// registry). load() puts a Mobile Ads AdView into the container and loads it; with the Mobile Ads
// stand-in it never fills, so the listener hears onAdFailedToLoad.
package adtypes;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdRequest {
    public final Activity activity;
    public final FrameLayout container;
    public final String adUnitId;
    public final BannerAdType type;

    public boolean enabled = true;
    public boolean collapsible;
    public BannerColor bannerColor;
    public AdLoadListener listener;
    // a second listener slot, under the name some screens use; told the same as listener
    public AdLoadListener callback;

    public BannerAdRequest(Activity activity, FrameLayout container, String adUnitId, BannerAdType type) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.type = type;
    }

    public BannerAd load() {
        AdView adView = new AdView(activity);
        BannerAd bannerAd = new BannerAd(adView);
        if (!enabled) {
            return bannerAd;
        }
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(new AdSize(320, 50));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (listener != null) {
                    listener.onAdFailedToLoad(loadAdError.getMessage());
                }
                if (callback != null) {
                    callback.onAdFailedToLoad(loadAdError.getMessage());
                }
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return bannerAd;
    }

    /** The same as load(), under the name the settings screen uses. */
    public BannerAd show() {
        return load();
    }
}
