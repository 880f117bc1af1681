/*
 * Binds a grid of item_wallpaper cells whose content depends on mode. Mode 0 shows the strings in
 * items; modes 1 and 2 show wallpapers, and mode 1 adds one fixed call-to-action cell before them.
 * getItemCount and onBindViewHolder share the same position mapping, so mode 1 positions are
 * offset by one into wallpapers. Each bound cell loads its image with Glide and gets a click
 * action built for its mode.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickHandler;

import com.bumptech.glide.Glide;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.Wallpaper;

import dao.QueryAnimalByIdTransaction;
import extensions.LiveDataExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Grid of wallpapers. Mode 0 (MyCreativeFragment) shows the saved image paths in items; mode 1
 * (WallpaperFragment) and mode 2 (AnimalWallpaperActivity) show wallpapers, mode 1 after its
 * call-to-action item. listener is the host screen that a tapped item is handed to.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {
    public final Context context;
    public final int mode;
    public Object listener;
    public List<Wallpaper> wallpapers = new ArrayList<>();
    public List<String> items = new ArrayList<>();
    /** The AI showcase's call-to-action item: ActionClickHandler 10 opens the AI screen for its image. */
    private static final Wallpaper CALL_TO_ACTION = new Wallpaper("BUTTON_CLICKED", false, null);

    public WallpaperAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public WallpaperAdapter(Activity activity) {
        this(activity, 2);
    }

    @Override
    public int getItemCount() {
        // Mode 1 counts one extra cell for the call-to-action, and any mode other than 0 or 1
        // behaves like 2. For example, three wallpapers give 4 cells in mode 1 and 3 in mode 2.
        return mode == 0 ? items.size() : mode == 1 ? wallpapers.size() + 1 : wallpapers.size();
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {
        Object image;
        Function1 onClick;
        // Only position 0 in mode 1 is the call-to-action cell.
        boolean callToAction = mode == 1 && position == 0;
        if (mode == 0) {
            image = items.get(position);
            onClick = new QueryAnimalByIdTransaction(this, position);
        } else {
            // Mode 1 shifts past the call-to-action cell, so position 3 reads wallpapers index 2.
            Wallpaper wallpaper = callToAction ? CALL_TO_ACTION : wallpapers.get(mode == 1 ? position - 1 : position);
            // The call-to-action cell loads a drawable resource id. Other cells prefer the
            // thumbnail and fall back to the full image when the thumbnail is null.
            image = callToAction ? (Object) R.drawable.ai_call_to_action : wallpaper.getThumbnail() != null ? wallpaper.getThumbnail() : wallpaper.getImage();
            // Mode 1 passes the adapter and wallpaper to handler 10, and every other mode passes
            // them to handler 11 in the opposite order.
            onClick = mode == 1 ? new ActionClickHandler(10, this, wallpaper) : new ActionClickHandler(11, wallpaper, this);
        }
        // Visibility is set on every bind because holders are recycled; without this, a reused
        // cell could keep the label from an earlier position 0.
        holder.callToAction.setVisibility(callToAction ? View.VISIBLE : View.GONE);
        Glide.with(context).load(image).into(holder.image);
        LiveDataExtensions.setOnSafeClickListener(holder.itemView, onClick);
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView callToAction;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.ivWallpaper);
            this.callToAction = itemView.findViewById(R.id.tvCallToAction);
        }
    }
}
