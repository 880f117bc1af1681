package app.overlay;

import app.ui.fragment.WallpaperRetryAction;
import fullscreen.FullScreenAdCallback;
import kotlin.jvm.internal.Ref;

/**
 * A three-slot holder that R8 merged from several small classes of the shipped app (written by
 * hand here). The fragments keep their view bindings in it (primary = root view, secondary and
 * tertiary = the views they use; the five-argument form also takes one view the callers only
 * check for); DeferredTask keeps a flag and two actions in it. The int tells the callers' kinds
 * apart and is not needed here.
 */
public final class CallScreen implements FullScreenAdCallback {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CallScreen(Object primary, Object secondary, Object tertiary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public CallScreen(Object primary, Object checked, Object secondary, Object tertiary, int kind) {
        this(primary, secondary, tertiary, kind);
    }

    // DeferredTask's rewarded interstitial (kind 18) was dismissed: secondary runs when the reward
    // was earned (primary is that flag), tertiary otherwise.
    @Override
    public void onAdDismissed() {
        if (((Ref.BooleanRef) primary).element) {
            ((WallpaperRetryAction) secondary).retry();
        } else {
            ((WallpaperRetryAction) tertiary).retry();
        }
    }
}
