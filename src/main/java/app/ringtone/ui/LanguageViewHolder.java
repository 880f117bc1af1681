/*
 * Keeps a language row's ItemBinding and gives its root CardView to RecyclerView as the item view.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import itembinding.ItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public LanguageViewHolder(ItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
