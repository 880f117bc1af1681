/*
 * Gives typed access to the views of the layout_main_top layout, which is bound onto an existing
 * view rather than inflated here. bind checks six required children by ID in a fixed order and
 * throws naming the first one that is missing; otherwise it casts the root and stores the views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.rensavex.animals.ringtone.R;

/** View binding for layout layout_main_top (written by hand: no Gradle to generate it). */
public final class MainTopBinding implements ViewBinding {
    public final LinearLayout root;
    public final LottieAnimationView aiAnimation;
    public final ImageView premiumButton;
    public final ImageView bannerImage;
    public final TextView titleText;
    public final MaterialCardView card1;
    public final MaterialCardView card2;

    /**
     * Private: instances come only from bind, after each argument is known to be non-null.
     */
    private MainTopBinding(LinearLayout root, LottieAnimationView aiAnimation, ImageView premiumButton, ImageView bannerImage, TextView titleText, MaterialCardView card1, MaterialCardView card2) {
        this.root = root;
        this.aiAnimation = aiAnimation;
        this.premiumButton = premiumButton;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.card1 = card1;
        this.card2 = card2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Takes a root that already exists, since this class has no inflate method; every lookup runs
     * against that root.
     */
    public static MainTopBinding bind(View rootView) {
        int id;
        // id holds the ID being looked up when the break leaves the block, so the message below
        // names exactly the view that was missing.
        missingId: {
            id = R.id.aiAnimation;
            LottieAnimationView aiAnimation = ViewBindings.findChildViewById(rootView, id);
            if (aiAnimation == null) {
                break missingId;
            }
            id = R.id.premiumButton;
            ImageView premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.card1;
            MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }
            id = R.id.card2;
            MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayout, or this throws
            // ClassCastException.
            return new MainTopBinding((LinearLayout) rootView, aiAnimation, premiumButton, bannerImage, titleText, card1, card2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name: for example, if card2 is absent, the text
        // ends in its package:id/card2 name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
