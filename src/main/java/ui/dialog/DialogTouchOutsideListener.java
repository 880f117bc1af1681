package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches that land outside the dialog's content view into events the dialog treats as
 * outside touches, so cancel-on-touch-outside still works when the window is drawn larger than its
 * content.
 */
public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;
    public DialogTouchOutsideListener(Dialog dialog, Rect rootViewLocation) {
        this.dialog = dialog;
        left = rootViewLocation.left;
        top = rootViewLocation.top;
        // Window touch slop scales with screen density, so the fake outside location below stays
        // beyond it on every device.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // Content bounds are offset by the root view's origin so they match the event's
        // coordinates.
        final int minX = contentView.getLeft() + left;
        final int maxX = minX + contentView.getWidth();
        final int minY = contentView.getTop() + top;
        final int maxY = minY + contentView.getHeight();
        RectF bounds = new RectF(minX, minY, maxX, maxY);
        boolean isOutside = !bounds.contains(event.getX(), event.getY());
        if (isOutside) {
            // Touches outside the content are forwarded to the dialog as outside events.
            MotionEvent modifiedEvent = MotionEvent.obtain(event);
            // Only the release becomes ACTION_OUTSIDE; other outside actions are passed on with
            // their original action.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                modifiedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below API 28 the dialog is handed a down event placed more than the slop past the
            // top-left corner, so it counts as outside; this overrides the ACTION_OUTSIDE set
            // above.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                modifiedEvent.setAction(MotionEvent.ACTION_DOWN);
                modifiedEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }

            view.performClick();
            // Inside touches return false so the view goes on handling them normally.
            return dialog.onTouchEvent(modifiedEvent);
        }
        return false;
    }
}
