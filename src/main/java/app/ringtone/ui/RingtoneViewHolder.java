package app.ringtone.ui;

import recycler.RecyclerViewHolder;

import databinding.RingtoneItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder for one ringtone row; the binding root becomes the item view.
 */
public final class RingtoneViewHolder extends RecyclerViewHolder {
    public final RingtoneItemBinding binding;

    public RingtoneViewHolder(RingtoneItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
