package app.ringtone.ui;

import recycler.BaseViewHolder;

import android.widget.RelativeLayout;

import views.ActivityBinding;

/**
 * Holder for an animal player row, wrapping the ActivityBinding root.
 */
public final class PlayerViewHolder extends BaseViewHolder {
    public final ActivityBinding binding;

    public PlayerViewHolder(ActivityBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
