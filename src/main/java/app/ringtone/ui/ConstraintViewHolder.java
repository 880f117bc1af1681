/*
 * RecyclerView holder whose item view is the binding's root cast to ConstraintLayout; it keeps the
 * binding so its views can be reached later.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.views.LayoutBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public ConstraintViewHolder(LayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
