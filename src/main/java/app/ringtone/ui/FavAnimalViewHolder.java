package app.ringtone.ui;

import E0.f0_2;

import android.widget.RelativeLayout;

import databinding.ActivityBinding;

/**
 * Holder for favorites rows, rooted at the binding's RelativeLayout.
 */
public final class FavAnimalViewHolder extends f0_2 {
    public final ActivityBinding binding;

    public FavAnimalViewHolder(ActivityBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
