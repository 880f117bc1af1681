/*
 * Feeds a RecyclerView with one full-size, centre-cropped ImageView per model, and loads each
 * item's thumbnail path through Glide when the row is bound.
 */
package ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensavex.animals.ringtone.ModelClass.ModelClass;

import java.util.List;

/**
 * The old wallpaper carousel's pages: one thumbnail (thumb_path) each.
 */
public final class AnimalsAdapter extends RecyclerView.Adapter<AnimalsAdapter.ThumbHolder> {
    /**
     * Kept as given, not copied, so later changes to the list show only once the adapter is
     * notified.
     */
    public List<ModelClass> items;

    public AnimalsAdapter(List<ModelClass> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code with no layout file, and the ImageView itself is the holder's
        // itemView, which onBindViewHolder casts back.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ThumbHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        // Glide.with(itemView) ties the load to the view, and into replaces any earlier load on a
        // recycled row.
        Glide.with(holder.itemView).load(items.get(position).getThumbPath()).into((ImageView) holder.itemView);
    }

    public static final class ThumbHolder extends RecyclerView.ViewHolder {
        public ThumbHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
