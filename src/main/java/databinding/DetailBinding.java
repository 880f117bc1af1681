/*
 * Gives typed access to the views of the activity_animal_detail layout. inflate builds the layout
 * and passes its root to bind. bind looks up thirteen required children by ID in a fixed order and
 * throws on the first one that is absent; otherwise it casts the root and builds the binding. The
 * constructor then adds six alias fields that point at views it already holds, so several names
 * reach the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/** View binding for layout activity_animal_detail (written by hand: no Gradle to generate it). */
public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so the lookup accepts whatever widget class carries that ID.
     */
    public final View fullAnimalLmain;
    public final TextView animalName;
    public final FrameLayout adLayoutContainer;
    public final ImageView animalFav;
    public final ImageView openaiImage;
    public final ImageView animalCancel;
    public final ImageView setAs;
    public final ImageView animalSecretary;
    public final ImageView animalShare;
    public final ImageView ivPlayAudio;
    public final ImageView ivPauseAudio;
    public final ImageView animalMusicDate;
    public final RelativeLayout progressBar;
    public final ImageView favoriteIcon;
    public final ImageView ivInfo;
    public final ImageView wikiButton;
    public final RelativeLayout loadingLayout;
    public final ImageView playIcon;
    public final ImageView imageButton;

    /**
     * Nine ImageView parameters sit next to one another, so a reordered argument still compiles
     * and binds the wrong view; bind passes them in declaration order.
     */
    private DetailBinding(ConstraintLayout root, View fullAnimalLmain, TextView animalName, FrameLayout adLayoutContainer, ImageView animalFav, ImageView openaiImage, ImageView animalCancel, ImageView setAs, ImageView animalSecretary, ImageView animalShare, ImageView ivPlayAudio, ImageView ivPauseAudio, ImageView animalMusicDate, RelativeLayout progressBar) {
        this.root = root;
        this.fullAnimalLmain = fullAnimalLmain;
        this.animalName = animalName;
        this.adLayoutContainer = adLayoutContainer;
        this.animalFav = animalFav;
        this.openaiImage = openaiImage;
        this.animalCancel = animalCancel;
        this.setAs = setAs;
        this.animalSecretary = animalSecretary;
        this.animalShare = animalShare;
        this.ivPlayAudio = ivPlayAudio;
        this.ivPauseAudio = ivPauseAudio;
        this.animalMusicDate = animalMusicDate;
        this.progressBar = progressBar;
        // The names the detail-screen handlers use for the same views.
        this.favoriteIcon = animalFav;
        // ivInfo, wikiButton and imageButton are three names for animalShare. A View keeps a
        // single click listener, so setting one through any of these names replaces a listener set
        // through the others.
        this.ivInfo = animalShare;
        this.wikiButton = animalShare;
        // loadingLayout and progressBar are the same RelativeLayout, so showing or hiding either
        // one changes both.
        this.loadingLayout = progressBar;
        // playIcon aliases only the play view; ivPauseAudio has no second name.
        this.playIcon = ivPlayAudio;
        this.imageButton = animalShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent is null and attach is false, so the returned root is unattached and the caller
     * places it.
     */
    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned View is the layout root, not the
        // parent; when attaching is requested, it happens separately just after.
        View root = inflater.inflate(R.layout.activity_animal_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the ID that was not found.
        // getResourceName then turns that ID into the package:type/name string used in the
        // exception message.
        missingId: {
            id = R.id.fullAnimalLmain;
            View fullAnimalLmain = ViewBindings.findChildViewById(rootView, id);
            if (fullAnimalLmain == null) {
                break missingId;
            }
            id = R.id.animalName;
            TextView animalName = ViewBindings.findChildViewById(rootView, id);
            if (animalName == null) {
                break missingId;
            }
            id = R.id.adLayoutContainer;
            FrameLayout adLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutContainer == null) {
                break missingId;
            }
            id = R.id.animalFav;
            ImageView animalFav = ViewBindings.findChildViewById(rootView, id);
            if (animalFav == null) {
                break missingId;
            }
            id = R.id.openaiImage;
            ImageView openaiImage = ViewBindings.findChildViewById(rootView, id);
            if (openaiImage == null) {
                break missingId;
            }
            id = R.id.animalCancel;
            ImageView animalCancel = ViewBindings.findChildViewById(rootView, id);
            if (animalCancel == null) {
                break missingId;
            }
            id = R.id.setAs;
            ImageView setAs = ViewBindings.findChildViewById(rootView, id);
            if (setAs == null) {
                break missingId;
            }
            id = R.id.animalSecretary;
            ImageView animalSecretary = ViewBindings.findChildViewById(rootView, id);
            if (animalSecretary == null) {
                break missingId;
            }
            id = R.id.animalShare;
            ImageView animalShare = ViewBindings.findChildViewById(rootView, id);
            if (animalShare == null) {
                break missingId;
            }
            id = R.id.ivPlayAudio;
            ImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayAudio == null) {
                break missingId;
            }
            id = R.id.ivPauseAudio;
            ImageView ivPauseAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivPauseAudio == null) {
                break missingId;
            }
            id = R.id.animalMusicDate;
            ImageView animalMusicDate = ViewBindings.findChildViewById(rootView, id);
            if (animalMusicDate == null) {
                break missingId;
            }
            id = R.id.progressBar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose top element is another type
            // fails here with ClassCastException, even after all the lookups have passed.
            return new DetailBinding((ConstraintLayout) rootView, fullAnimalLmain, animalName, adLayoutContainer, animalFav, openaiImage, animalCancel, setAs, animalSecretary, animalShare, ivPlayAudio, ivPauseAudio, animalMusicDate, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
