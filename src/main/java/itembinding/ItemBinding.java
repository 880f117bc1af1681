package itembinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_language (written by hand: no Gradle to generate it). The adapter
 * looks its views up itself and passes them in, with the layout tag (3).
 */
public final class ItemBinding implements ViewBinding {
    public final CardView root;
    public final LinearLayout cardView;
    public final ImageView ivFlag;
    public final TextView tvLanguageName;
    public final ImageView tvTick;

    public ItemBinding(CardView root, LinearLayout cardView, ImageView ivFlag, TextView tvLanguageName, ImageView tvTick, int kind) {
        this.root = root;
        this.cardView = cardView;
        this.ivFlag = ivFlag;
        this.tvLanguageName = tvLanguageName;
        this.tvTick = tvTick;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
