/*
 * Holder that passes the binding's root to BaseViewHolder and keeps the binding for access to the
 * item's views.
 */
package app.ringtone.ui;

import recycler.BaseViewHolder;

import dialogs.ItemBinding;

public final class OptionViewHolder extends BaseViewHolder {
    public final ItemBinding binding;

    public OptionViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
