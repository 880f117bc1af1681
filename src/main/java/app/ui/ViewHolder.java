/*
 * Row holder that keeps the binding for onBindViewHolder and uses the binding's root
 * RelativeLayout as its item view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.xd;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public final xd binding;

    public ViewHolder(xd binding) {
        super((RelativeLayout) binding.y);
        this.binding = binding;
    }
}
