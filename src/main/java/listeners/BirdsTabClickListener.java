/*
 * Supplies the birds tab to TabClickListener: the tag "birds_fragment", activity.birdsButton to
 * highlight and activity.birdsFragment to show, both read from the activity on each tap.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The birds tab of the old main screen. */
public final class BirdsTabClickListener extends TabClickListener {
    public BirdsTabClickListener(MainActivity activity) {
        super(activity, "birds_fragment");
    }

    @Override
    protected View tab() {
        return activity.birdsButton;
    }

    @Override
    protected Fragment screen() {
        return activity.birdsFragment;
    }
}
