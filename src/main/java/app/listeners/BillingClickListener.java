/*
 * Click handler that calls completeUpdate() on the activity's updateManager, the same manager
 * InAppUpdateRunnable uses to look for and start an app update.
 */
package app.listeners;

import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

public final class BillingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BillingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateManager.completeUpdate();
    }

}
