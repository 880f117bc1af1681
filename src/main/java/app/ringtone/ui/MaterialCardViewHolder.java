/*
 * Keeps a PurchaseChecker binding and hands its root, cast to MaterialCardView, to the f0_2
 * constructor.
 */
package app.ringtone.ui;

import E0.f0_2;

import com.google.android.material.card.MaterialCardView;

import cards.PurchaseChecker;

public final class MaterialCardViewHolder extends f0_2 {
    public final PurchaseChecker binding;

    public MaterialCardViewHolder(PurchaseChecker binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
