package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import adtypes.AdLayout;
import adtypes.NativeAdBuilder;
import adtypes.NativeAdType;
import functional.BinaryFunction;

/**
 * The old screens' ad loader: a banner into a container, or a native ad (template 1 small, 2
 * medium) styled with the screen's colours. The callback hears nothing: the old screens' callbacks
 * only return null.
 */
public final class BannerAdLoader {
    public static void load(Activity activity, FrameLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void load(Activity activity, FrameLayout container, String adUnitId, int template, String ctaColor, String backgroundColor, BinaryFunction callback) {
        NativeAdBuilder builder = new NativeAdBuilder(activity, container, adUnitId, template == 1 ? NativeAdType.NativeSmall : NativeAdType.NativeAdvance, AdLayout.Layout1);
        builder.buttonColor = ctaColor;
        builder.backgroundColor = backgroundColor;
        builder.load();
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, String adUnitId, int template, String ctaColor, String backgroundColor, BinaryFunction callback) {
        load(activity, container, adUnitId, template, ctaColor, backgroundColor, callback);
    }
}
