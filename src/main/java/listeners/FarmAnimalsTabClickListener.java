/*
 * Supplies the farm animals tab to TabClickListener: the tag "farmanimals_fragment",
 * activity.farmAnimalsButton to highlight and activity.farmAnimalsFragment to show, both read from
 * the activity on each tap.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The farm animals tab of the old main screen. */
public final class FarmAnimalsTabClickListener extends TabClickListener {
    public FarmAnimalsTabClickListener(MainActivity activity) {
        super(activity, "farmanimals_fragment");
    }

    @Override
    protected View tab() {
        return activity.farmAnimalsButton;
    }

    @Override
    protected Fragment screen() {
        return activity.farmAnimalsFragment;
    }
}
