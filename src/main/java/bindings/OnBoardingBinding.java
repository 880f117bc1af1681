package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_on_boarding_tabs (written by hand: no Gradle to generate it),
 * the tabs of the navigation-fragment onboarding screen (view.fragments.OnBoardingFragment). The
 * fragment looks its views up itself and passes them in; the int is the merged binding's kind.
 */
public final class OnBoardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tabWallpapers;
    public final TextView tabRingtones;
    public final FrameLayout bannerContainer;
    public final View divider;
    public final TextView linkText;
    // The same tabs under the names the tab click handlers use.
    public final TextView onboardingTabLeft;
    public final TextView onboardingTabRight;
    public final TextView ringtonesTab;
    public final TextView otherTab;

    public OnBoardingBinding(ConstraintLayout root, TextView tabWallpapers, TextView tabRingtones, FrameLayout bannerContainer, View divider, TextView linkText, int kind) {
        this.root = root;
        this.tabWallpapers = tabWallpapers;
        this.tabRingtones = tabRingtones;
        this.bannerContainer = bannerContainer;
        this.divider = divider;
        this.linkText = linkText;
        this.onboardingTabLeft = tabWallpapers;
        this.onboardingTabRight = tabRingtones;
        this.ringtonesTab = tabRingtones;
        this.otherTab = tabWallpapers;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
