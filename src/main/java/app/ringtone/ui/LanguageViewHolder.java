package app.ringtone.ui;

import E0.f0_2;

import androidx.cardview.widget.CardView;

import itembinding.ItemBinding;

/**
 * Holder for a language row, rooted at the binding's CardView.
 */
public final class LanguageViewHolder extends f0_2 {
    public final ItemBinding binding;

    public LanguageViewHolder(ItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
