/*
 * Tab listener that shows MainActivity's fragment for the selected tab's position. Unselect and
 * reselect do nothing, so tapping the current tab again does not call showFragment.
 */
package app.listeners;

import com.rensavex.animals.ringtone.view.activities.MainActivity;

import com.google.android.material.tabs.TabLayout;

public final class MainActivityCallback implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.showFragment(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
