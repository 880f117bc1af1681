/*
 * Binds the item_animal row layout. bind looks up seven required child views by id, stops at the
 * first one missing and throws with its resource name, and the constructor keeps them together
 * with several alias fields that point at the very same view objects. inflate builds the row
 * without attaching it, leaving the attach to the RecyclerView or caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/** View binding for layout item_animal (written by hand: no Gradle to generate it). */
public final class AnimalItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView cardImage;
    public final TextView title;
    public final ImageView placeholder;
    public final FrameLayout frame;
    public final ImageView playButton;
    public final ImageView ivDownloadClick;
    public final RelativeLayout progressBar;
    public final TextView tvAnimalName;
    public final ImageView imgClose;
    public final FrameLayout favoriteIcon;
    public final FrameLayout player;
    public final FrameLayout playFrame;
    public final FrameLayout container;
    public final RelativeLayout loadingLayout;
    public final FrameLayout playContainer;

    /**
     * Every alias field set below shares its object with a primary field, so a change made through
     * either name shows under both.
     */
    private AnimalItemBinding(RelativeLayout root, ImageView cardImage, TextView title, ImageView placeholder, FrameLayout frame, ImageView playButton, ImageView ivDownloadClick, RelativeLayout progressBar) {
        this.root = root;
        this.cardImage = cardImage;
        this.title = title;
        this.placeholder = placeholder;
        this.frame = frame;
        this.playButton = playButton;
        this.ivDownloadClick = ivDownloadClick;
        this.progressBar = progressBar;
        // The names the favourites row handlers use for the same views.
        this.tvAnimalName = title;
        this.imgClose = placeholder;
        // frame backs five aliases: favoriteIcon, player, playFrame, container and playContainer
        // all name this one FrameLayout.
        this.favoriteIcon = frame;
        this.player = frame;
        this.playFrame = frame;
        this.container = frame;
        this.loadingLayout = progressBar;
        this.playContainer = frame;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static AnimalItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The public overload always passes false, so parent only supplies layout params to the
     * inflater and the addView branch is not reached from it.
     */
    private static AnimalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_animal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block is a jump target: each lookup stores its id in id before the null check,
     * so breaking out leaves id naming exactly the view that was absent.
     */
    public static AnimalItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardImage;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.placeholder;
            ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.playButton;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.ivDownloadClick;
            ImageView ivDownloadClick = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadClick == null) {
                break missingId;
            }
            // The field is called progressBar, but the id looked up is progressLayout and the view
            // is a RelativeLayout.
            id = R.id.progressLayout;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a
            // root of any other type.
            return new AnimalItemBinding((RelativeLayout) rootView, cardImage, title, placeholder, frame, playButton, ivDownloadClick, progressBar);
        }
        // getResourceName turns the numeric id back into its full resource name for the message,
        // for example one ending in id/title when the title view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
