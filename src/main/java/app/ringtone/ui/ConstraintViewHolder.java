package app.ringtone.ui;

import recycler.BaseViewHolder;

import billing.PurchaseChecker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder whose binding is a PurchaseChecker; the root is its ConstraintLayout.
 */
public final class ConstraintViewHolder extends BaseViewHolder {
    public final PurchaseChecker binding;

    public ConstraintViewHolder(PurchaseChecker binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
