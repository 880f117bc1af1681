package app.onboarding;

import E0.f0_2;

import android.view.View;

/**
 * Plain holder that keeps the inflated page view.
 */
public final class OnboardingViewHolder extends f0_2 {

    public OnboardingViewHolder(View view) {
        super(view);
    }
}
