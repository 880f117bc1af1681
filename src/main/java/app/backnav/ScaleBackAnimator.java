/*
 * Shrinks a view as back-gesture progress grows and builds an animator that returns it to full
 * size. applyScaleProgress turns progress into a scale loss taken from two dimension resources
 * relative to the view's size, and counter-scales the children vertically. createRestoreAnimator
 * then animates the view's scale and the children's vertical scale back to 1.
 */
package app.backnav;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import animation.AnimationMath;

public final class ScaleBackAnimator extends BackAnimator{

    public final float startOffset;
    public final float endOffset;

    public ScaleBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.startOffset = resources.getDimension(2131165360);
        this.endOffset = resources.getDimension(2131165361);
    }

    public final AnimatorSet createRestoreAnimator() {
        View view = this.view;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); ++i2) {
                // Children only need SCALE_Y reset, because applyScaleProgress changes only their
                // scaleY.
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i2), View.SCALE_Y, new float[]{1.0F}));
            }
        }
        animatorSet.setInterpolator(new easing.TableInterpolator(1));
        return animatorSet;
    }

    public final void applyScaleProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Views not yet laid out are skipped, since dividing by a zero size would give infinite or
        // NaN scales.
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            // The horizontal loss is relative to width and the vertical loss to height; e.g.
            // startOffset 48 on a 480-wide view gives 0.1, so at full interpolated progress scaleX
            // ends at 0.9.
            float startScaleX = startOffset / width;
            float endScaleY = endOffset / height;
            float scaleX = AnimationMath.lerp(0.0f, startScaleX, interpolation);
            float scaleY = AnimationMath.lerp(0.0f, endScaleY, interpolation);
            float scaleXDiff = 1f - scaleX;
            float scaleYDiff = 1f - scaleY;
            view.setScaleX(scaleXDiff);
            // Pivoting on the bottom edge makes the view shrink toward its bottom.
            view.setPivotY(height);
            view.setScaleY(scaleYDiff);
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                    final View childAt = viewGroup.getChildAt(i3);
                    // The child pivots on the parent's top, and scaleX/scaleY makes its net
                    // vertical scale equal the parent's horizontal one; e.g. parent 0.9 by 0.95
                    // gives a child scaleY of 0.947, and 0.95 × 0.947 ≈ 0.9.
                    childAt.setPivotY(-childAt.getTop());
                    childAt.setScaleY(scaleYDiff != 0f ? scaleXDiff / scaleYDiff : 1.0f);
                }
            }
        }
    }
}
