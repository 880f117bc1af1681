/*
 * Closes the app's screens when the error dialog's exit button is tapped.
 */
package screens;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.repository.AnimalRepository;

/**
 * "Exit" on the catalogue error dialog: closes the app's activities.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    public final AnimalRepository repository;

    public ExitClickListener(AppCompatActivity activity, AnimalRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity also finishes the activities beneath this one in its task, not only the
        // dialog's host.
        activity.finishAffinity();
    }
}
