/*
 * Stretches or squeezes a view horizontally and shrinks it vertically as back-gesture progress
 * grows. The scaling is anchored to the left or right edge, depending on the absolute gravity and
 * the layout direction. applySlideProgress derives the factors from three dimension resources
 * divided by the view's size. It then resets each child's pivot and scale so that each child's net
 * vertical scale equals its net horizontal scale.
 */
package app.backnav;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import animation.AnimationMath;
import views.ViewCompatHelper;

public final class SlideBackAnimator extends BackAnimator {
    public final float verticalOffset;
    public final float endOffset ;
    public final float startOffset;

    public SlideBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.startOffset = resources.getDimension(2131165365);
        this.endOffset = resources.getDimension(2131165364);
        this.verticalOffset = resources.getDimension(2131165366);
    }

    public final void applySlideProgress(float progress, boolean invert, int horizontalGravity) {
        float interpolation = this.interpolator.getInterpolation(progress);
        final WeakHashMap weakHashMap = ViewCompatHelper.animatorMap;
        View view = this.view;
        // Masks the horizontal gravity bits; 3 means left.
        boolean z = (Gravity.getAbsoluteGravity(horizontalGravity, view.getLayoutDirection()) & 3) == 3;
        // i2 is 1 (stretch by endOffset) when invert equals the left-anchored flag z, and 0
        // (squeeze by startOffset) otherwise.
        int i2 = 1;
        if (invert != z) {
            i2 = 0;
        }
        final int width = view.getWidth();
        final int height = view.getHeight();
        final float f2 = width;
        // Zero-size views are skipped so the offsets are never divided by zero.
        if (!(f2 <= 0.0F)) {
            final float f3 = height;
            if (!(f3 <= 0.0F)) {
                final float f4 = this.startOffset / f2;
                final float f5 = this.endOffset / f2;
                final float f6 = this.verticalOffset / f3;
                // The pivot is on the left edge when left-anchored and on the right edge
                // otherwise.
                view.setPivotX(z ? 0.0f : f2);
                // For example, endOffset 24 on a 480-wide view gives f5 = 0.05 and a full-progress
                // scaleX of 1.05, while the squeeze case with startOffset 48 gives 0.9.
                final float n = AnimationMath.lerp(0.0f, i2 != 0 ? f5 : -f4, interpolation);
                final float scaleX = 1.0f + n;
                view.setScaleX(scaleX);
                final float a2 = AnimationMath.lerp(0.0f, f6, interpolation);
                final float scaleY = 1.0f - a2;
                view.setScaleY(scaleY);
                if (view instanceof ViewGroup) {
                    final ViewGroup viewGroup = (ViewGroup) view;
                    for (int i3 = 0; i3 < viewGroup.getChildCount(); ++i3) {
                        final View child = viewGroup.getChildAt(i3);
                        float pivotX;
                        if (z) {
                            pivotX = width - child.getRight() + child.getWidth();
                        }
                        else {
                            pivotX = -child.getLeft();
                        }
                        child.setPivotX(pivotX);
                        // Each child pivots vertically on the parent's top edge.
                        child.setPivotY(-child.getTop());
                        float scaleX2;
                        // In stretch mode the child's 1 - n cancels most of the parent's 1 + n,
                        // leaving a net horizontal scale of 1 - n².
                        if (i2 != 0) {
                            scaleX2 = 1.0f - n;
                        }
                        else {
                            scaleX2 = 1.0f;
                        }
                        float scaleY2;
                        // scaleY2 makes scaleY × scaleY2 equal scaleX × scaleX2, so children keep
                        // their proportions; a zero scaleY falls back to 1.
                        if (scaleY != 0.0f) {
                            scaleY2 = scaleX / scaleY * scaleX2;
                        }
                        else {
                            scaleY2 = 1.0f;
                        }
                        child.setScaleX(scaleX2);
                        child.setScaleY(scaleY2);
                    }
                }
            }
        }
    }
}
