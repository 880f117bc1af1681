/*
 * Click handler that closes the dialog and restarts the main screen: it starts a new MainActivity
 * from the navigation listener's activity and then finishes that activity. navListener is used
 * only to reach that activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

public final class ReturnToMainClickListener implements View.OnClickListener {
    public final NavigationItemListener navListener;
    public final Dialog dialog;

    public ReturnToMainClickListener(NavigationItemListener navListener, Dialog dialog) {
        this.navListener = navListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        NavigationItemListener navListener = this.navListener;
        Intent intent = new Intent(navListener.activity, MainActivity.class);
        navListener.activity.startActivity(intent);
        navListener.activity.finish();
    }

}
