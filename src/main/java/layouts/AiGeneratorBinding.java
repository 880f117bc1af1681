/*
 * Holds the AI generator screen's views for the fragment, which finds them itself and passes them
 * to the constructor. Nothing is looked up or checked here, and getRoot returns the ScrollView
 * that wraps the screen.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_ai_generator (written by hand: no Gradle to generate it). The
 * fragment looks its views up itself and passes them in.
 */
public final class AiGeneratorBinding implements ViewBinding {
    public final ScrollView root;
    public final CardView downloadCard;
    public final CardView shareCard;
    public final FrameLayout adContainer;
    public final ImageView closeIcon;
    public final ImageView imageView;
    public final TextView promptText;
    public final TextView backButton;
    public final TextView generateButton;

    public AiGeneratorBinding(ScrollView root, CardView downloadCard, CardView shareCard, FrameLayout adContainer,
                              ImageView closeIcon, ImageView imageView, TextView promptText, TextView backButton) {
        this.root = root;
        this.downloadCard = downloadCard;
        this.shareCard = shareCard;
        this.adContainer = adContainer;
        this.closeIcon = closeIcon;
        this.imageView = imageView;
        this.promptText = promptText;
        this.backButton = backButton;
        // generateButton is not a separate argument but the same TextView as backButton. Either
        // name reaches one view, and a listener set through one replaces a listener set through
        // the other.
        this.generateButton = backButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
