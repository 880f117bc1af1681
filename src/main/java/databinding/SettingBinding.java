/*
 * Holds the views of the settings screen so the activity and its click handlers can reach them by
 * name. The constructor only stores the views it is given. It does not look anything up, check for
 * null or inflate a layout. Two fields, exitView and triggerView, are not passed in; both point at
 * the second option row. getRoot returns the ConstraintLayout the activity passed in, which
 * becomes its content view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_setting (written by hand: no Gradle to generate it). The
 * activity looks its views up itself and passes them in.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final View dividerView;
    public final RelativeLayout firstOptionRow;
    public final RelativeLayout secondOptionRow;
    public final RelativeLayout thirdOptionRow;
    public final RelativeLayout fourthOptionRow;
    public final RelativeLayout rlLoadingAnimation;
    public final RelativeLayout fifthOptionRow;
    public final RelativeLayout sixthOptionRow;
    public final RelativeLayout seventhOptionRow;
    public final RelativeLayout eighthOptionRow;
    public final RelativeLayout ninthOptionRow;
    public final TextView versionText;
    // The exit row under the names the settings handlers use.
    public final RelativeLayout exitView;
    public final RelativeLayout triggerView;

    /**
     * Arguments are stored in the order given, with rlLoadingAnimation between the fourth and
     * fifth option rows. Because all the rows share the type RelativeLayout, the compiler will not
     * catch a shifted or swapped argument; the view simply ends up under the wrong field.
     */
    public SettingBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, View dividerView,
                          RelativeLayout firstOptionRow, RelativeLayout secondOptionRow, RelativeLayout thirdOptionRow,
                          RelativeLayout fourthOptionRow, RelativeLayout rlLoadingAnimation, RelativeLayout fifthOptionRow,
                          RelativeLayout sixthOptionRow, RelativeLayout seventhOptionRow, RelativeLayout eighthOptionRow,
                          RelativeLayout ninthOptionRow, TextView versionText) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.dividerView = dividerView;
        this.firstOptionRow = firstOptionRow;
        this.secondOptionRow = secondOptionRow;
        this.thirdOptionRow = thirdOptionRow;
        this.fourthOptionRow = fourthOptionRow;
        this.rlLoadingAnimation = rlLoadingAnimation;
        this.fifthOptionRow = fifthOptionRow;
        this.sixthOptionRow = sixthOptionRow;
        this.seventhOptionRow = seventhOptionRow;
        this.eighthOptionRow = eighthOptionRow;
        this.ninthOptionRow = ninthOptionRow;
        this.versionText = versionText;
        // Both aliases are the same object as secondOptionRow, so a click listener set through
        // exitView, triggerView or secondOptionRow replaces one set through either of the other
        // names.
        this.exitView = secondOptionRow;
        this.triggerView = secondOptionRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
