package app.update;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.listeners.ViewClickAction;

/**
 * Install-state listener of the in-app update: once an update is downloaded (status 11), an
 * indefinite Snackbar offers to install it through ViewClickAction's complete-update case.
 */
public final class ListenerWrapper implements InstallStateUpdatedListener {
    public final Activity activity;

    public ListenerWrapper(Activity activity, String updateType) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Install", new ViewClickAction(7, activity));
            snackbar.show();
        }
    }
}
