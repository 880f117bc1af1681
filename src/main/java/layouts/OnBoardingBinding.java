package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for layout on_boarding_activity (written by hand: no Gradle to generate it). The
 * activity looks its views up itself and passes them in.
 */
public final class OnBoardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstTab;
    public final TextView secondTab;
    public final FrameLayout nativeContainer;
    public final View divider;
    public final LottieAnimationView startAnimation;
    public final TextView linkText;
    // The tabs under the names OnBoardingClickHandler uses.
    public final TextView tvRingtone;
    public final TextView tvWallpaper;

    public OnBoardingBinding(ConstraintLayout root, TextView firstTab, TextView secondTab, FrameLayout nativeContainer,
                             View divider, LottieAnimationView startAnimation, TextView linkText) {
        this.root = root;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.nativeContainer = nativeContainer;
        this.divider = divider;
        this.startAnimation = startAnimation;
        this.linkText = linkText;
        this.tvRingtone = secondTab;
        this.tvWallpaper = firstTab;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
