/*
 * Exit animation for the system splash screen. The splash view slides up by its own height over
 * 500 ms along a decelerating curve, and a SplashRemoveListener removes it from the window when
 * the animation ends.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.rensavex.animals.ringtone.view.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        int i8 = MainActivity.startTabIndex;
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        // The height is read at exit time, so the end value moves the view just out of sight above
        // the top; for example, a view 2000 px tall ends at -2000.
        float height = splashScreenView.getHeight();
        // Slides the splash screen up and removes it when done
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(splashScreenView, View.TRANSLATION_Y, 0.0f, -height);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(500L);
        ofFloat.addListener(new SplashRemoveListener(splashScreenView));
        ofFloat.start();
    }
}
