/*
 * Supplies the pet animals tab to TabClickListener: the tag "petanimal_fragment",
 * activity.petAnimalsButton to highlight and activity.petAnimalsFragment to show, both read from
 * the activity on each tap.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MainActivity;

/** The pet animals tab of the old main screen. */
public final class PetAnimalsTabClickListener extends TabClickListener {
    public PetAnimalsTabClickListener(MainActivity activity) {
        super(activity, "petanimal_fragment");
    }

    @Override
    protected View tab() {
        return activity.petAnimalsButton;
    }

    @Override
    protected Fragment screen() {
        return activity.petAnimalsFragment;
    }
}
