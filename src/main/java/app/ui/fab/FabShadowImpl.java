/*
 * Drives a floating action button's shadow through view elevation. On API 21, i sets elevation and
 * translation Z directly from the button's enabled, pressed and focus state. On other versions, j
 * installs a StateListAnimator with one animator set per state set. elevationAnimator remembers
 * the animator this class installed, so j rebuilds only while that one is still in place. f sizes
 * padding from the same two conditions that isElevationDisabled checks.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class FabShadowImpl extends d_2 {

    /**
     * Null until j first installs an animator; j compares it by identity against the button's
     * current animator.
     */
    public StateListAnimator elevationAnimator;

    public FabShadowImpl(FloatingActionButton q, FloatingActionButton.b_2 r) {
        super(q, r);
    }

    @Override
    public final float e() {
        return this.q.getElevation();
    }

    @Override
    public final void g() {
    }

    /**
     * Combines the same two conditions f uses: the B flag, or b set with a negative size
     * dimension.
     */
    public final boolean isElevationDisabled() {
        return ((FloatingActionButton.b_2) this.r).this$0.B || (this.b && this.q.getSizeDimension() < 0);
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void i(int[] iArr) {
        // Only API 21 writes values here; on other versions the StateListAnimator from j reacts to
        // these states instead.
        if (Build.VERSION.SDK_INT == 21) {
            FloatingActionButton fab = this.q;
            if (fab.isEnabled()) {
                // When enabled, elevation is d, and translation Z is f when pressed, e when
                // focused or hovered, and 0 otherwise. When disabled, both drop to 0.
                fab.setElevation(this.d);
                if (fab.isPressed()) {
                    fab.setTranslationZ(this.f);
                } else if (fab.isFocused() || fab.isHovered()) {
                    fab.setTranslationZ(this.e);
                } else {
                    fab.setTranslationZ(0.0f);
                }
            } else {
                fab.setElevation(0.0f);
                fab.setTranslationZ(0.0f);
            }
        }
    }

    @Override
    public final void j(float f, float f2, float f3) {
        FloatingActionButton fab = this.q;
        if (Build.VERSION.SDK_INT == 21) {
            fab.refreshDrawableState();
        } else if (fab.getStateListAnimator() == this.elevationAnimator) {
            StateListAnimator stateListAnimator2 = new StateListAnimator();
            // For state sets C to F, elevation jumps to f at once and translation Z animates over
            // 100 ms: to f3 for C, and to f2 for D, E and F.
            stateListAnimator2.addState(d_2.C, createElevationAnimatorSet(f, f3));
            stateListAnimator2.addState(d_2.D, createElevationAnimatorSet(f, f2));
            stateListAnimator2.addState(d_2.E, createElevationAnimatorSet(f, f2));
            stateListAnimator2.addState(d_2.F, createElevationAnimatorSet(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // For G the steps run in sequence. Elevation jumps to f; on API 22 to 24, translation
            // Z is first held at its current value for 100 ms; then it animates to 0 over 100 ms.
            arrayList.add(ObjectAnimator.ofFloat(fab, "elevation", new float[]{f}).setDuration(0));
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 22 && sdkInt <= 24) {
                arrayList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{fab.getTranslationZ()}).setDuration(100));
            }
            arrayList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d_2.x);
            stateListAnimator2.addState(d_2.G, animatorSet);
            // State H drops both elevation and translation Z to 0.
            stateListAnimator2.addState(d_2.H, createElevationAnimatorSet(0.0f, 0.0f));
            // Stored before installing so that the identity check above matches on the next call.
            this.elevationAnimator = stateListAnimator2;
            fab.setStateListAnimator(stateListAnimator2);
        }
        if (isElevationDisabled()) {
            n();
            throw null;
        }
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    /**
     * Plays an instant elevation change to f together with a 100 ms translation Z change to f2,
     * both using the interpolator x.
     */
    public final AnimatorSet createElevationAnimatorSet(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.q;
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", new float[]{f}).setDuration(0)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, new float[]{f2}).setDuration(100));
        animatorSet.setInterpolator(d_2.x);
        return animatorSet;
    }

    @Override
    public final void f(Rect rect) {
        if (((FloatingActionButton.b_2) this.r).this$0.B) {
            super.f(rect);
        } else {
            // Example: with b set and a size dimension of -40, i = (0 - (-40)) / 2 = 20, so all
            // four sides get 20. Otherwise all four sides are 0.
            int i = 0;
            if (this.b && this.q.getSizeDimension() < 0) {
                i = (0 - this.q.getSizeDimension()) / 2;
            }
            rect.set(i, i, i, i);
        }
    }
}
