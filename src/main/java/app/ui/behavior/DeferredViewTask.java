/*
 * A posted Runnable with two jobs, chosen by the constructor that built it. Mode 0 follows a view
 * released from a swipe. It reposts itself each animation frame while the behavior's helper is
 * still moving the view, then hides the view through the behavior's listener if the swipe was a
 * dismissal. Mode 1 hands one event to a registry at most once.
 */
package app.ui.behavior;

import R.V_2;

import Y.d_2;

import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.o_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import webview.features.AdapterDelegate;

import java.util.WeakHashMap;

import m6.h_2;

public final class DeferredViewTask implements Runnable {
    // 0: settle a swiped view, 1: dispatch a lifecycle event once
    public final int mode;
    public final Object target;
    public final Object argument;
    /**
     * In mode 0 this holds the dismiss decision; mode 1 sets it after the first dispatch, so later
     * runs do nothing.
     */
    public boolean dispatched;

    @Override
    public final void run() {
        Object target = this.target;
        Object argument = this.argument;
        switch (mode) {
            case 0: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) argument;
                d_2 viewDragHelper = swipeDismissBehavior.a;
                View view = (View) target;
                // A null helper, or f() returning false, ends the settle; otherwise the same task
                // runs again on the next frame.
                if (viewDragHelper == null || !viewDragHelper.f()) {
                    if (dispatched) {
                        AdapterDelegate listener = swipeDismissBehavior.b;
                        if (listener != null) {
                            listener.hideView(view);
                            return;
                        }
                        return;
                    }
                    return;
                }
                WeakHashMap weakHashMap = V_2.a;
                view.postOnAnimation(this);
                return;
            }
            default: {
                if (dispatched) {
                    return;
                }
                ((B_2) target).e((o_2) argument);
                dispatched = true;
                return;
            }
        }
    }

    public DeferredViewTask(B_2 registry, o_2 event) {
        mode = 1;
        h_2.f("registry", registry);
        h_2.f("event", event);
        this.target = registry;
        this.argument = event;
    }

    public DeferredViewTask(SwipeDismissBehavior behavior, View child, boolean dismiss) {
        mode = 0;
        this.argument = behavior;
        this.target = child;
        this.dispatched = dismiss;
    }
}
