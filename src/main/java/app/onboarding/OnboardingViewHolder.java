/*
 * Plain holder that only wraps an inflated onboarding page; the adapter finds the child views
 * itself.
 */
package app.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {

    public OnboardingViewHolder(View view) {
        super(view);
    }
}
