package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.views.LayoutBinding;

/**
 * Row of the recent-prompts list; the binding's promptText shows the prompt.
 */
public final class PromptViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public PromptViewHolder(LayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
