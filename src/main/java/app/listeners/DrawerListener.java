package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

import drawer.DrawerPanel;

public final class DrawerListener implements DrawerPanel.Listener {

    public DrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        // Opening the drawer collapses an expanded search field.
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.setIconified(true);
        }

    }

    @Override
    public final void onSlide(View drawerView, float slideOffset) {
        // Reread on every slide step from prefs "foreground"/"statusbar". #d80025 is used when no
        // colour is stored.
        activity.statusBarColor = activity.getSharedPreferences("foreground", Context.MODE_PRIVATE).getInt("statusbar", Color.parseColor("#d80025"));
        activity.getWindow().setStatusBarColor(activity.statusBarColor);
        // Also collapses search while dragging, since onOpened fires only once fully open.
        if (!MainActivity.searchView.isIconified()){
            MainActivity.searchView.setIconified(true);
        }
    }

    @Override
    public final void onStateChanged() {

    }

    @Override
    public final void onClosed() {
        Log.d("xghkhsgsg", "onDrawerClosed: ");
        activity.statusBarColor = activity.getSharedPreferences("foreground", Context.MODE_PRIVATE).getInt("statusbar", Color.parseColor("#d80025"));
        activity.getWindow().setStatusBarColor(activity.statusBarColor);
    }
    public final MainActivity activity;
}
