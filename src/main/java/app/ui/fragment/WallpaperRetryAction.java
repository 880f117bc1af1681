package app.ui.fragment;

import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import l6.Function0;
import m6.Intrinsics;
import X5.Unit;

/**
 * action 0 retries generation with the fragment's current inputs. Action 1 hides loading and shows
 * a message. Action 2 and any other value only hide loading.
 */
public final class WallpaperRetryAction implements Function0 {

    public final int action;

    public final AIWallpaperFragment fragment;


    public WallpaperRetryAction(AIWallpaperFragment aIWallpaperFragment, int i) {
        this.action = i;

        this.fragment = aIWallpaperFragment;
    }

    @Override // l6.Function0
    public final Object b() {
        switch (action) {
            case 0: {
                String str = fragment.prompt;
                String str2 = fragment.style;
                boolean z = fragment.enhanced;
                // The argument order differs from the field reads: theme comes before the enhanced
                // flag.
                fragment.generateWallpaper(str, str2, fragment.theme, z);
                return Unit.a;
            }
            case 1: {
                fragment.hideLoading();
                String message = fragment.i(2131952221);
                Intrinsics.e("getString(...)", message);
                fragment.showMessage(message);
                return Unit.a;
            }
            case 2:
                fragment.hideLoading();
                return Unit.a;
            default:
                fragment.hideLoading();
                return Unit.a;
        }
    }
}
