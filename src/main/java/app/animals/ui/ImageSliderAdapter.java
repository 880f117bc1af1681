/*
 * Supplies the slider with one full-size, centre-cropped ImageView per card and has Glide load
 * that card's image path into it. The card list is swapped out whole by refresh, which makes the
 * slider redraw every page.
 */
package app.animals.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rensavex.animals.ringtone.ModelClass.Card;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The pages of a sound card's image slider: one image (card_path) per card.
 */
public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.PageHolder> {
    public List<Card> cards;

    public ImageSliderAdapter(List<Card> cards) {
        this.cards = cards;
    }

    /**
     * The new list replaces the old reference outright; nothing from the old list is kept or
     * merged.
     */
    public void refresh(List<Card> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // Position runs from 0 to cards.size() - 1, as getCount reports, and the cast back to
        // ImageView holds because onCreateViewHolder builds every page as one.
        Glide.with(holder.itemView).load(cards.get(position).getCard_path()).into((ImageView) holder.itemView);
    }

    public static final class PageHolder extends SliderViewAdapter.ViewHolder {
        public PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
