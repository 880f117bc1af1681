package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_splash (written by hand: no Gradle to generate it). The
 * activity looks its views up itself and passes them in.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView percentView;
    // The banner slot under the name SplashResultHandler uses.
    public final FrameLayout bannerContainer;

    public ActivitySplashBinding(ConstraintLayout root, FrameLayout adContainer, TextView percentView) {
        this.root = root;
        this.adContainer = adContainer;
        this.percentView = percentView;
        this.bannerContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
