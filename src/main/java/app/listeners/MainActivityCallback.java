package app.listeners;

import com.rensavex.animals.ringtone.view.activities.MainActivity;

import events.MainActivityListener;

/**
 * Keeps a reference to the main activity.
 */
public final class MainActivityCallback implements MainActivityListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
