/*
 * Adapter for a list of Theme items that shows each title and thumbnail in a card and highlights
 * the row at selectedPosition. selectedPosition is a public field, read on every bind to style the
 * card. Clicks go to an ActionHandler built with the holder, this adapter and the theme.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.purchase.ActionHandler;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import extensions.LiveDataExtensions;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.xd;
import com.google.android.material.card.MaterialCardView;
import com.rensavex.animals.ringtone.data.model.Theme;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public AIWallpaperFragment fragment;
    public final List themes;
    public int selectedPosition;
    public final Context context;

    public ThemeAdapter(Context context, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.themes = list;
        this.context = context;
        // -1 matches no position, so no card starts highlighted.
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
        Theme theme = (Theme) themes.get(position);
        xd binding = themeHolder.binding;
        TextView title = (TextView) binding.B;
        title.setText(theme.getTitle());
        // Selection is decided again on every bind, so after selectedPosition changes, the adapter
        // must be notified before the old and new rows restyle.
        boolean isSelected = selectedPosition == position;
        title = (TextView) binding.B;
        MaterialCardView card = (MaterialCardView) binding.z;
        // A selected card gets the same color for fill and stroke, with a 7px stroke; an
        // unselected card gets a different fill, and a stroke width of 0 removes the outline.
        if (isSelected) {
            card.setCardBackgroundColor(context.getColor(2131100452));
            card.setStrokeColor(context.getColor(2131100452));
            title.setTextColor(context.getColor(2131100458));
            card.setStrokeWidth(7);
        } else {
            card.setCardBackgroundColor(context.getColor(2131099678));
            card.setStrokeWidth(0);
            title.setTextColor(context.getColor(2131100458));
        }
        View itemView;
        itemView = themeHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A new handler is attached on each bind and replaces the previous one on this recycled
        // view.
        LiveDataExtensions.setClickListener(itemView, new ActionHandler(themeHolder, this, theme, 3));

        // Loader errors are only printed, and the thumbnail view is left as it was.
        try {
            CircularProgressDrawable spinner = new CircularProgressDrawable(this.context);


            spinner.setStrokeWidth(5.0F);

            // Unlike the spinner in the ringtone list, this one also sets a 30px center radius.
            spinner.setCenterRadius(30.0F);

            spinner.start();

            // Glide is bound to the adapter's context, so the request follows that context's
            // lifecycle.
            Glide.with(this.context).load(theme.getThumbnail()).placeholder(spinner).into((ImageView) binding.A);
        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(2131558452, parent, false);
        // resId tracks the view being looked up; for example, if the thumbnail is missing, resId
        // is left at that ID and the exception names it.
        int resId = 2131361999;

        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131361999);
        if (card != null) {
            resId = 2131362263;

            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, 2131362263);
            if (thumbnail != null) {

                resId = 2131362646;

                TextView title = (TextView) ViewBindings.findChildViewById(itemView, 2131362646);
                if (title != null) {
                    xd binding = new xd((LinearLayout) itemView, card, thumbnail, title, 3);
                    return new ThemeViewHolder(binding);
                }
            }
        }

        String resourceName = itemView.getResources().getResourceName(resId);
        // A missing required child aborts holder creation, and the message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
