package app.wallpaper.download;

import android.util.Log;
import android.view.View;

import l6.l_2;

import m6.h_2;

public final class ThrottledClickListener implements View.OnClickListener {
    public final l_2 action;
    public long lastClickTime;
    public final long intervalMillis;

    public ThrottledClickListener(long intervalMillis, l_2 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        h_2.f("v", view);
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes for any realistic interval.
        if(now - this.lastClickTime >= this.intervalMillis) {
            // Updated only on accepted clicks, so throttled clicks don't extend the wait.
            this.lastClickTime = now;
            this.action.invoke(view);
            return;
        }
        Log.d("ThrottleClick", "Click throttled - too fast");
    }
}
