package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

// Consumes every touch event so the view underneath does not receive it.
public final class TouchConsumer implements View.OnTouchListener {
    /**
     * Returning true marks the event as handled, which stops it from reaching views underneath.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
        return true;
    }
}
