/*
 * Supplies the land animals tab to TabClickListener: the tag "landanimals_fragment",
 * activity.landAnimalsButton to highlight and activity.landAnimalsFragment to show, both read from
 * the activity on each tap.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The land animals tab of the old main screen. */
public final class LandAnimalsTabClickListener extends TabClickListener {
    public LandAnimalsTabClickListener(MainActivity activity) {
        super(activity, "landanimals_fragment");
    }

    @Override
    protected View tab() {
        return activity.landAnimalsButton;
    }

    @Override
    protected Fragment screen() {
        return activity.landAnimalsFragment;
    }
}
