/*
 * Holds a favorite row's AnimalItemBinding and uses its root RelativeLayout as the item view, so
 * adapter code reaches each control through binding.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

import app.binding.AnimalItemBinding;

public final class FavAnimalViewHolder extends RecyclerView.ViewHolder {
    public final AnimalItemBinding binding;

    public FavAnimalViewHolder(AnimalItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
