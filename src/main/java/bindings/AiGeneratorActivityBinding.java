package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two layouts (merged by R8 in the shipped app, written by hand here):
 * language_activity and activity_ai_generator. Each constructor takes the views of one layout;
 * the fields of the other layout stay null.
 */
public final class AiGeneratorActivityBinding implements ViewBinding {
    public final View root;
    // language_activity
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeContainer;
    public final ImageView backButton;
    public final TextView doneButton;
    public final RecyclerView recyclerView;
    // activity_ai_generator
    public final ImageView imageActionButton;
    public final TextView actionText;
    public final FrameLayout adsLayout;
    public final ImageView iconButton;
    public final ImageView resultImage;
    public final TextView promptText;
    // promptText under the name AiGeneratorClickListener uses (activity_ai_generator only)
    public TextView resultText;

    /** language_activity; kind is the layout tag the callers pass (4). */
    public AiGeneratorActivityBinding(ConstraintLayout root, FrameLayout bannerContainer, FrameLayout nativeContainer,
                                      ImageView backButton, TextView doneButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
        this.imageActionButton = null;
        this.actionText = null;
        this.adsLayout = null;
        this.iconButton = null;
        this.resultImage = null;
        this.promptText = null;
    }

    /** activity_ai_generator. */
    public AiGeneratorActivityBinding(RelativeLayout root, ImageView imageActionButton, TextView actionText,
                                      FrameLayout adsLayout, ImageView iconButton, ImageView resultImage, TextView promptText) {
        this.root = root;
        this.bannerContainer = null;
        this.nativeContainer = null;
        this.backButton = null;
        this.doneButton = null;
        this.recyclerView = null;
        this.imageActionButton = imageActionButton;
        this.actionText = actionText;
        this.adsLayout = adsLayout;
        this.iconButton = iconButton;
        this.resultImage = resultImage;
        this.promptText = promptText;
        this.resultText = promptText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
