package adlisteners;

import android.widget.FrameLayout;

import com.rensavex.animals.ringtone.view.activities.LanguageActivity;

import adtypes.AdLoadListener;

/**
 * The language screen's native-ad listener: when no ad fills, the empty ad slot is hidden.
 */
public final class NativeAdListener implements AdLoadListener {
    public final int kind;
    public final LanguageActivity activity;

    public NativeAdListener(int kind, LanguageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        ((FrameLayout) activity.getBinding().nativeContainer).setVisibility(8);
    }
}
