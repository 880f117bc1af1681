// Stand-in for com.infideap.drawerbehavior.Advance3DDrawerLayout (the Drawer-Behavior UI library; no
// registry serves it): a plain androidx DrawerLayout. The 3D scale/elevation/rotation settings are
// only kept; the drawer opens and closes as a DrawerLayout does.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class Advance3DDrawerLayout extends DrawerLayout {
    public Advance3DDrawerLayout(Context context) {
        super(context);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewScale(int gravity, float scale) {
    }

    public void setViewElevation(int gravity, float elevation) {
    }

    public void setViewRotation(int gravity, float rotation) {
    }

    public void useCustomBehavior(int gravity) {
    }
}
