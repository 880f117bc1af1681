/*
 * One AnimatorListenerAdapter whose type picks the target class and what happens on start, end and
 * cancel. Most types clean up when the animation ends, for example by clearing field h, settling a
 * bottom or side sheet with state 5 and relaying out its view, or resetting a ScaleBackAnimator.
 * Type 5 notifies a copy of list B on start and end. Type 2 disables a control and its x for as
 * long as the animation runs.
 */
package app.ui.behavior;

import G2.n_2;

import app.backnav.ScaleBackAnimator;

import V0.l_2;

import W0.f_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import b4.j;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final int type;
    public final Object target;

    public ViewAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Type 8 and any value outside 0–7 fall to default, which clears T and G on an
        // ActionBarOverlayLayout.
        switch (type) {
            case 0:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                bottomSheetBehavior.J(5);
                Reference viewReference = bottomSheetBehavior.U;
                // The sheet view is held through a Reference and may already be gone, so layout is
                // requested only while it still resolves.
                if (viewReference != null && viewReference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
            case 2:
                n_2 control = (n_2) target;
                control.setEnabled(true);
                control.x.setEnabled(true);
                return;
            case 3:
                ScaleBackAnimator scaleBackAnimator = (ScaleBackAnimator) target;
                scaleBackAnimator.view.setTranslationY(0f);
                scaleBackAnimator.applyScaleProgress(0f);
                return;
            case 5:
                // Listeners are called on a copy of B, so a listener that changes B does not alter
                // this pass.
                ArrayList arrayList = new ArrayList(((f_2) target).B);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((S3.c_2) arrayList.get(i)).a((f_2) target);
                }
                return;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                sideSheetBehavior.x(5);
                Reference sheetReference = sideSheetBehavior.p;
                if (sheetReference != null && sheetReference.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 7:
                j animated = (j) target;
                animated.q();
                animated.r.start();
                return;
            case 4:
                ((l_2) target).l();
                // Removing itself limits the l() call to this one ending, even if the animator
                // runs again.
                animator.removeListener(this);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.T = null;
                actionBarOverlayLayout.G = false;
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 2:
                n_2 control = (n_2) target;
                // Cancel re-enables the control as the end does, so an interrupted animation does
                // not leave it disabled.
                control.setEnabled(true);
                control.x.setEnabled(true);
                return;
            default:
                // Only types 2 and 8 react to cancel; AnimatorListenerAdapter's own method does
                // nothing.
                super.onAnimationCancel(animator);
                return;
            case 8:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.T = null;
                actionBarOverlayLayout.G = false;
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 2:
                n_2 control = (n_2) target;
                // Stays disabled until onAnimationEnd or onAnimationCancel turns both back on.
                control.setEnabled(false);
                control.x.setEnabled(false);
                return;
            case 5:
                ArrayList arrayList = new ArrayList(((f_2) target).B);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((S3.c_2) arrayList.get(i)).b((f_2) target);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
