/*
 * Animator listener that removes the given SplashScreenView when its animation ends; start, repeat
 * and cancel events are ignored.
 */
package app.listeners;

import android.animation.Animator;
import android.window.SplashScreenView;

public final class SplashRemoveListener implements Animator.AnimatorListener {
    public final SplashScreenView view;

    public SplashRemoveListener(SplashScreenView splashScreenView) {
        this.view = splashScreenView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // remove takes the splash view off the screen after it has slid away, so it does not stay
        // over the activity.
        this.view.remove();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
