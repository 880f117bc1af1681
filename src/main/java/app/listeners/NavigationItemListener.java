package app.listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rensavex.animals.ringtone.MainActivity;

/**
 * Holds the activity, which ReturnToMainClickListener starts from and finishes.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawer's favourites, colour settings and reset items open their screen behind an
     * interstitial: pendingAction 1, 2 or 3 tells MainAdLoadCallback which one.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        activity.pendingAction = id == com.rensavex.animals.ringtone.R.id.fav ? 1 : id == com.rensavex.animals.ringtone.R.id.settings_item ? 2 : id == com.rensavex.animals.ringtone.R.id.reset ? 3 : 0;
        activity.drawerLayout.closeDrawers();
        MainActivity.showLoadingDialog(activity);
        MainActivity.showInterstitialAd(activity);
        return true;
    }
}
