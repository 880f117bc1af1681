/*
 * Supplies the insects tab to TabClickListener: the tag "insects_fragment", activity.insectsButton
 * to highlight and activity.insectsFragment to show, both read from the activity on each tap.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The insects tab of the old main screen. */
public final class InsectsTabClickListener extends TabClickListener {
    public InsectsTabClickListener(MainActivity activity) {
        super(activity, "insects_fragment");
    }

    @Override
    protected View tab() {
        return activity.insectsButton;
    }

    @Override
    protected Fragment screen() {
        return activity.insectsFragment;
    }
}
