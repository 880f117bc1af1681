package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's view binding shared by two item layouts (kept under the name its callers use): a theme
 * tile (kind 3: root, card, thumbnail, title) and a subscription plan row (kind 4: root, icon,
 * price, name).
 */
public final class xd {
    public final View y;
    public final View z;
    public final View A;
    public final View B;

    public xd(View root, View first, View second, View third, int kind) {
        this.y = root;
        this.z = first;
        this.A = second;
        this.B = third;
    }
}
