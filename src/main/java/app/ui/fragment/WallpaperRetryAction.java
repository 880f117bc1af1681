/*
 * Deferred action for AIWallpaperFragment, chosen by action. 0 calls generateWallpaper again with
 * the fragment's current prompt, negative prompt, theme and resolution flag. 1 hides loading and
 * shows a toast from a string resource. 2 and any other value only hide loading.
 */
package app.ui.fragment;

import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WallpaperRetryAction implements Function0 {

    public final int action;

    public final AIWallpaperFragment fragment;


    public WallpaperRetryAction(AIWallpaperFragment aIWallpaperFragment, int i) {
        this.action = i;

        this.fragment = aIWallpaperFragment;
    }

    @Override // l6.Function0
    public final Object invoke() {
        switch (action) {
            case 0: {
                // The fields are read when invoke runs, not at construction, so a retry uses
                // whatever values the fragment holds then.
                String str = fragment.prompt;
                String str2 = fragment.negativePrompt;
                boolean z = fragment.isHighResolution;
                fragment.generateWallpaper(str, str2, fragment.theme, z);
                return Unit.INSTANCE;
            }
            case 1: {
                fragment.hideLoading();
                String message = fragment.getString(2131952221);
                // getString returns a non-null string for an existing resource; the check only
                // asserts that for the platform call.
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                fragment.showToast(message);
                return Unit.INSTANCE;
            }
            case 2:
                fragment.hideLoading();
                return Unit.INSTANCE;
            default:
                fragment.hideLoading();
                return Unit.INSTANCE;
        }
    }

    // invoke() under the name the ad callbacks (InterstitialAdCallback, DeferredTask, CallScreen) use
    public final void retry() {
        invoke();
    }
}
