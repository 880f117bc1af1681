/*
 * Reacts to the navigation drawer. Opening or dragging it collapses MainActivity's static
 * searchView if it is expanded, and dragging or closing it reapplies the status bar colour saved
 * in the foreground preferences.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerListener implements DrawerLayout.DrawerListener {

    public DrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.setIconified(true);
        }

    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // The colour is read from preferences on every slide event and kept in
        // activity.statusBarColor; the hex literal is the fallback when statusbar was never saved.
        activity.statusBarColor = activity.getSharedPreferences("foreground", Context.MODE_PRIVATE).getInt("statusbar", Color.parseColor("#d80025"));
        activity.getWindow().setStatusBarColor(activity.statusBarColor);
        if (!MainActivity.searchView.isIconified()){
            MainActivity.searchView.setIconified(true);
        }
    }

    /**
     * State changes need no handling; the method exists because the DrawerLayout.DrawerListener
     * interface requires it.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {

    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Log.d("xghkhsgsg", "onDrawerClosed: ");
        activity.statusBarColor = activity.getSharedPreferences("foreground", Context.MODE_PRIVATE).getInt("statusbar", Color.parseColor("#d80025"));
        activity.getWindow().setStatusBarColor(activity.statusBarColor);
    }
    public final MainActivity activity;
}
