/*
 * Extends AppBarLayout.Behavior: G always answers true, and F calls e(true, true, true) on the app
 * bar only when the int delta it receives is negative and larger in size than a tenth of the bar's
 * total scroll range. The p and t overrides take the child as a plain View, cast it to
 * AppBarLayout and delegate to F and G.
 */
package com.rensavex.animals.ringtone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import m6.Intrinsics;

public final class ImmediateReturnBehavior extends AppBarLayout.Behavior {
    public ImmediateReturnBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.f("context", context);
    }

    @Override
    public final boolean G(final CoordinatorLayout coordinatorLayout, final AppBarLayout appBarLayout, View view, View view2, int i, int i2) {
        Intrinsics.f("parent", coordinatorLayout);
        Intrinsics.f("directTargetChild", view);
        Intrinsics.f("target", view2);
        return true;
    }

    @Override
    public final void F(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int[] iArr) {
        Intrinsics.f("coordinatorLayout", coordinatorLayout);
        Intrinsics.f("target", view);
        Intrinsics.f("consumed", iArr);
        // React only to a negative scroll larger than a tenth of the total scroll range
        if (i >= 0 || appBarLayout.getTotalScrollRange() == 0 || -(float) i / appBarLayout.getTotalScrollRange() <= 0.1f) {
            // With a total range of 200, i = -15 gives 0.075 and returns here, while i = -30 gives
            // 0.15 and reaches the call below; a zero range returns before the division is
            // reached.
            return;
        }
        appBarLayout.e(true, true, true);
    }

    @Override
    public final void p(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int i3, int i4, int i5,
            int[] iArr) {
        // The fourth int argument is the delta F tests; the cast throws ClassCastException if the
        // child is not an AppBarLayout.
        F(coordinatorLayout, (AppBarLayout) view, view2, i4, iArr);
    }

    @Override
    public final boolean t(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        G(coordinatorLayout, (AppBarLayout) view, view2, view3, i, i2);
        // Answers true whatever G returns.
        return true;
    }

}
