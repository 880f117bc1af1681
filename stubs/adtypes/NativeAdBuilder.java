// Stand-in for the ad-wrapper library's native-ad builder (AdMob native-ad templates; not served by
// any registry). load() requests a native ad for the container: none ever fills, so the container
// stays empty and the listener hears onAdFailedToLoad on the main looper.
package adtypes;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class NativeAdBuilder {
    public final Context context;
    public final FrameLayout container;
    /** Null for a builder that shows the ad preloaded by load(Activity, String, AdLoadListener). */
    public final String adUnitId;
    public final NativeAdType type;
    public final AdLayout layout;

    public String backgroundColor;
    public int cornerRadius;
    public String headlineColor;
    public String bodyColor;
    public String buttonColor;
    public String buttonTextColor;
    public AdColor adColor;
    // the ad label colour under the name the nav-graph AI hub (view.fragments.AiHostScreenFragment) uses
    public AdColor adLabelColor;
    public boolean customColors;
    public int layoutType;
    public Object options;
    public boolean isEnabled = true;
    public AdLoadListener listener;
    // The same style settings under the names some screens use (the stand-in draws no ad, so they
    // are only kept).
    public String titleColor;
    public String headingColor;
    public String headerColor;
    public String subHeaderColor;
    public String borderColor;
    public int radius;
    public boolean useCustomColors;
    public String textColor;
    public String secondaryTextColor;
    public String descriptionColor;
    public boolean styled;
    // a second listener slot, under the name some screens use; told the same as listener
    public AdLoadListener callback;

    public NativeAdBuilder(Context context, FrameLayout container, String adUnitId, NativeAdType type, AdLayout layout) {
        this.context = context;
        this.container = container;
        this.adUnitId = adUnitId;
        this.type = type;
        this.layout = layout;
    }

    /** Shows the native ad preloaded with load(Activity, String, AdLoadListener). */
    public NativeAdBuilder(Context context, FrameLayout container, NativeAdType type) {
        this(context, container, null, type, AdLayout.Layout1);
    }

    /** Preloads a native ad for a later NativeAdBuilder(context, container, type). */
    public static void load(Activity activity, String adUnitId, AdLoadListener listener) {
        com.google.android.gms.ads.MobileAds.loadsAsked++;
        reportNoFill(listener);
    }

    public void load() {
        if (isEnabled) {
            com.google.android.gms.ads.MobileAds.loadsAsked++;
            reportNoFill(listener);
            reportNoFill(callback);
        }
    }

    /** The same as load(), under the name the detail screen uses. */
    public void show() {
        load();
    }

    /** The same as load(), under the name the reset screen uses. */
    public void build() {
        load();
    }

    private static void reportNoFill(final AdLoadListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad("No fill.");
            }
        });
    }
}
