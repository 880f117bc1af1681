/*
 * Wraps the views of the activity_ai_host layout so callers reach them as typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by ID, stops at the first one that is absent and throws,
 * and otherwise returns a binding over all of them. The binding only holds references; it creates
 * no views of its own and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/** View binding for layout activity_ai_host (written by hand: no Gradle to generate it). */
public final class AiHostBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView coinsText;
    public final TextView tabAiWallpaper;
    public final TextView tabOther;
    public final LinearLayout bottomBar;
    public final FrameLayout adContainer;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AiHostBinding(ConstraintLayout root, ImageView backButton, TextView coinsText, TextView tabAiWallpaper, TextView tabOther, LinearLayout bottomBar, FrameLayout adContainer) {
        this.root = root;
        this.backButton = backButton;
        this.coinsText = coinsText;
        this.tabAiWallpaper = tabAiWallpaper;
        this.tabOther = tabOther;
        this.bottomBar = bottomBar;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the returned root belongs to no view group and the caller
     * places it itself.
     */
    public static AiHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private static AiHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the return value the layout's own root rather than the
        // parent, which the cast in bind needs.
        View root = inflater.inflate(R.layout.activity_ai_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiHostBinding bind(View rootView) {
        int id;
        // Each step writes the ID into id before its lookup. When a lookup returns null and breaks
        // out, id still names the missing view for the message below, and because the checks run
        // in order, the first miss is the one reported.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.coinsText;
            TextView coinsText = ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }
            id = R.id.tabAiWallpaper;
            TextView tabAiWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (tabAiWallpaper == null) {
                break missingId;
            }
            id = R.id.tabOther;
            TextView tabOther = ViewBindings.findChildViewById(rootView, id);
            if (tabOther == null) {
                break missingId;
            }
            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new AiHostBinding((ConstraintLayout) rootView, backButton, coinsText, tabAiWallpaper, tabOther, bottomBar, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
