/*
 * Holder that hands the binding's root to BaseViewHolder and keeps the binding for access at bind
 * time.
 */
package app.ringtone.ui;

import recycler.BaseViewHolder;

import dialogs.ItemBinding;

public final class PreviewViewHolder extends BaseViewHolder {
    public final ItemBinding binding;

    public PreviewViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
