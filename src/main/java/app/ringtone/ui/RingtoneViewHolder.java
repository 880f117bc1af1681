/*
 * Holds one ringtone row, built on the binding's root ConstraintLayout; binding and itemBinding
 * both refer to the same RingtoneItemBinding.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RingtoneItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
    public final RingtoneItemBinding binding;
    // AnimalAudioPreparer's name for the same binding.
    public final RingtoneItemBinding itemBinding;

    public RingtoneViewHolder(RingtoneItemBinding itemBinding) {
        // itemBinding.root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
        this.itemBinding = itemBinding;
    }
}
