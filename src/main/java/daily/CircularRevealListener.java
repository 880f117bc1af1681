/*
 * Is attached to an animator and keeps the AnimalOfTheDay activity, so its dropdown container can
 * still be reached when the animation stops.
 */
package daily;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.rensavex.animals.ringtone.AnimalOfTheDay.AnimalOfTheDay;

/**
 * Hides the Wikipedia dropdown once its closing reveal has run.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
    private final AnimalOfTheDay activity;

    public CircularRevealListener(AnimalOfTheDay activity) {
        this.activity = activity;
    }

    /**
     * Also runs after a cancel, so the dropdown is gone even if the reveal is stopped early.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        activity.dropdownContainer.setVisibility(View.GONE);
    }
}
