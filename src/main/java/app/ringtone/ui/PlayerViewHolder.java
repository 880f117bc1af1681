/*
 * RecyclerView holder whose item view is the binding's RelativeLayout root; the binding stays
 * exposed so click handlers and coroutines can reach its views.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

import app.binding.AnimalItemBinding;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final AnimalItemBinding binding;

    public PlayerViewHolder(AnimalItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
