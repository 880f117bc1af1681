/*
 * Drag callback that lets a SwipeDismissBehavior's view be swiped sideways and dismissed. Capture
 * records the pointer and the view's starting left edge. Moves are clamped to the allowed
 * direction and fade the view with distance. Release picks dismiss or return, asks the helper to
 * settle, and posts a DeferredViewTask that hides the view when done.
 */
package app.ui.behavior;

import R.V_2;

import Z3.f_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import webview.features.AdapterDelegate;

import f5.s_2;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends a.a_2 {

    public final SwipeDismissBehavior swipeBehavior;
    public int initialLeft;
    /**
     * -1 means no pointer owns the drag; it is reset on release.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onCaptured(View child, int capturedChildId) {
        activePointerId = capturedChildId;
        initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // d is true only for the duration of the disallow-intercept call.
            swipeBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.d = false;
        }
    }

    @Override
    public final boolean tryCapture(View child, int pointerId) {
        // A second pointer cannot take over a drag already held by another.
        return (activePointerId == -1 || activePointerId == pointerId) && swipeBehavior.w(child);
    }

    @Override
    public final void onStateChanged(int state) {
        AdapterDelegate listener = swipeBehavior.b;
        if (listener != null) {
            f_2 adapter = (f_2) listener.target;
            // State 0 calls x and states 1 and 2 call w on s_2.o(), each with the listener's
            // adapter field t; other states do nothing.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    s_2.o().w(adapter.t);
                    return;
                }
                return;
            }
            s_2.o().x(adapter.t);
        }
    }

    @Override
    public final void onPositionChanged(View child, int left, int dy) {
        float distance = (float) child.getWidth();
        SwipeDismissBehavior behavior = swipeBehavior;
        // Alpha stays 1 up to f times the width and reaches 0 at g times it, falling linearly
        // between. With f 0.1, g 0.6 and a 400 px view, a 140 px move gives 1 − (140 − 40) / (240
        // − 40) = 0.5.
        float startAlphaSwipeDistance = behavior.f * distance;
        float endAlphaSwipeDistance = behavior.g * distance;
        float swipeProgress = (float) Math.abs(left - initialLeft);
        if (swipeProgress <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (swipeProgress >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            float progress = startAlphaSwipeDistance;
            float alpha = (swipeProgress - progress) / (endAlphaSwipeDistance - progress);
            float clampedAlpha = Math.min(Math.max(0.0f, 1.0f - alpha), 1.0f);
            child.setAlpha(clampedAlpha);
        }
    }

    @Override
    public final int getDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final int clampHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = V_2.a;
        boolean isRtl = child.getLayoutDirection() == 1;
        // Direction 0 allows only a swipe toward the end edge, 1 only toward the start edge, and
        // any other value both ways. Each side spans one width from initialLeft: with initialLeft
        // 0 and width 300, direction 0 in LTR clamps −50 to 0 and 350 to 300.
        int direction = swipeBehavior.e;
        if (direction == 0) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            } else {
                min = initialLeft;
                max = child.getWidth() + initialLeft;
            }
        } else if (direction != 1) {
            min = initialLeft - child.getWidth();
            max = child.getWidth() + initialLeft;
        } else if (isRtl) {
            min = initialLeft;
            max = child.getWidth() + initialLeft;
        } else {
            min = initialLeft - child.getWidth();
            max = initialLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final void onReleased(View child, float xVelocity, float yVelocity) {
        activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss;
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = V_2.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = swipeBehavior.e;
            // A fling dismisses under direction 2 whatever its sign, under 0 or 1 only when it
            // points the allowed way, and never under other values.
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeDirection == 1) {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            // Without a fling, dismiss once the view has moved at least half its width
            int offsetToCenter = child.getLeft() - initialLeft;
            // Math.round of half the width, so a 301 px view needs a 151 px move.
            int thresholdPx = Math.round((float) child.getWidth() * 0.5f);
            dismiss = Math.abs(offsetToCenter) >= thresholdPx;
        }
        int endLeft;
        if (!dismiss) {
            endLeft = initialLeft;
        } else if (xVelocity < 0.0f) {
            endLeft = initialLeft - childWidth;
        } else if (child.getLeft() >= initialLeft) {
            endLeft = childWidth + initialLeft;
        } else {
            endLeft = initialLeft - childWidth;
        }
        // When o accepts the target, the settle is animated and the posted task hides the view at
        // its end; otherwise a dismissal hides it at once.
        if (swipeBehavior.a.o(endLeft, child.getTop())) {
            DeferredViewTask task = new DeferredViewTask(swipeBehavior, child, dismiss);
            WeakHashMap weakHashMap = V_2.a;
            child.postOnAnimation(task);
        } else if (dismiss) {
            AdapterDelegate listener = swipeBehavior.b;
            if (listener != null) {
                listener.hideView(child);
            }
        }
    }
}
