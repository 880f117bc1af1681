/*
 * Click listener that runs its action at most once per interval and drops faster clicks with a
 * debug log.
 */
package app.wallpaper.download;

import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Function1 action;
    public long lastClickTime;
    public final long intervalMillis;

    public ThrottledClickListener(long intervalMillis, Function1 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. With a 1000 ms interval, clicks at
        // 5000, 5600 and 6100 run, drop, then run, because a dropped click does not reset the
        // timer.
        if(now - this.lastClickTime >= this.intervalMillis) {
            this.lastClickTime = now;
            this.action.invoke(view);
            return;
        }
        Log.d("ThrottleClick", "Click throttled - too fast");
    }
}
