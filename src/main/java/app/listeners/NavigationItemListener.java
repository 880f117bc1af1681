package app.listeners;

import com.google.android.material.navigation.NavigationView;
import com.rensavex.animals.ringtone.MainActivity;

/**
 * Holds the activity, which ReturnToMainClickListener starts from and finishes.
 */
public final class NavigationItemListener implements NavigationView.a_2 {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

}
