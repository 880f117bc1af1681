/*
 * Supplies the reptile tab to TabClickListener: the tag "reptile_fragment", activity.reptileButton
 * to highlight and activity.reptileFragment to show, both read from the activity on each tap.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The reptile tab of the old main screen. */
public final class ReptileTabClickListener extends TabClickListener {
    public ReptileTabClickListener(MainActivity activity) {
        super(activity, "reptile_fragment");
    }

    @Override
    protected View tab() {
        return activity.reptileButton;
    }

    @Override
    protected Fragment screen() {
        return activity.reptileFragment;
    }
}
