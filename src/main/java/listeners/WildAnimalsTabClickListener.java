/*
 * Supplies TabClickListener with MainActivity's wild animals tab button and fragment, and the
 * string "wildanimal_fragment".
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The wild animals tab of the old main screen. */
public final class WildAnimalsTabClickListener extends TabClickListener {
    public WildAnimalsTabClickListener(MainActivity activity) {
        super(activity, "wildanimal_fragment");
    }

    @Override
    protected View tab() {
        // Read from the activity on each call, so a button assigned after this listener is built
        // is still found.
        return activity.wildAnimalsButton;
    }

    @Override
    protected Fragment screen() {
        return activity.wildAnimalsFragment;
    }
}
