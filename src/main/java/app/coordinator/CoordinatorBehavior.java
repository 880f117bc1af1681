/*
 * Defines the callbacks a coordinator layout can route to one child's behavior: dependency
 * tracking, measuring and laying out, touch interception, nested scrolling and saved state. Each
 * method is a do-nothing default, and the boolean hooks return false to mean "not handled", so a
 * subclass overrides only the hooks it needs. CoordinatorLayoutParams attaches an instance through
 * onAttachedToLayoutParams and detaches it through onDetachedFromLayoutParams when the behavior is
 * replaced.
 */
package app.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {

    /**
     * False lets touches reach views below this child; an override returning true blocks them.
     */
    public boolean blocksInteractionBelow(View child) {
        return false;
    }

    public boolean onDependentViewChanged(View child, View dependency) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    }

    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View child) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    public boolean isDirty(View child) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * consumed holds x at index 0 and y at index 1. It is added to with += so that consumption
     * already recorded by others is kept; for example {3, 0} with dyUnconsumed 7 becomes {3, 7}.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // by default all remaining scroll is reported as consumed
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rect, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    /**
     * Returns the shared empty-state marker instead of null, so a caller of this default gets a
     * non-null Parcelable.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * Declining by default means a plain behavior does not take part in nested scrolling.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }
}
