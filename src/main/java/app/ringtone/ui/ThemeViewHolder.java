/*
 * Holder that uses the xd binding's y field, cast to LinearLayout, as the item view and keeps the
 * binding.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.xd;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final xd binding;

    public ThemeViewHolder(xd binding) {
        super((LinearLayout) binding.y);
        this.binding = binding;
    }
}
