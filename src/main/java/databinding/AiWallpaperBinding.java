/*
 * Holds typed references to the AI-wallpaper screen's views, set once by the constructor and never
 * reassigned. Four fields are second names for objects other fields already hold, so a change made
 * through one, such as visibility or text, shows through its alias. There is no lookup or inflate
 * step here, so nothing checks the arguments, and a null passed in stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout fragment_ai_wallpaper (written by hand: no Gradle to generate it). The
 * fragment looks its views up itself and passes them in; the overlay passed only for its check is
 * not kept.
 */
public final class AiWallpaperBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialCardView cardConstraints;
    public final CardView cardAiWallpaper;
    public final LinearLayout dropDownLayout;
    public final FrameLayout flNative;
    public final ScrollView scrollContent;
    public final EditText etPrompt;
    public final ImageView ivCancel;
    public final ImageView ivGenerate;
    public final LottieAnimationView lavAnimation;
    public final RelativeLayout rlConfigLoading;
    public final RelativeLayout rlLoadingAnimation;
    public final RecyclerView rvThemes;
    public final TextView titleText;
    public final TextView tvCharCount;
    public final TextView loadingText;
    public final MaterialCardView advancedSettingsLayout;
    public final TextView negativePromptText;
    // the same views under the names other callers use
    public final RelativeLayout progressBar;
    public final ScrollView contentView;
    public final MaterialCardView statusView;
    public final EditText promptInput;

    /**
     * Argument order differs from field order: advancedSettingsLayout and negativePromptText come
     * right after scrollContent and before etPrompt. Several parameters share a type (two
     * MaterialCardViews, two RelativeLayouts, four TextViews), so swapped arguments still compile
     * and bind the wrong view.
     */
    public AiWallpaperBinding(FrameLayout root, MaterialCardView cardConstraints, CardView cardAiWallpaper,
                              LinearLayout dropDownLayout, FrameLayout flNative, ScrollView scrollContent,
                              MaterialCardView advancedSettingsLayout, TextView negativePromptText, EditText etPrompt, ImageView ivCancel,
                              ImageView ivGenerate, View overlay, LottieAnimationView lavAnimation,
                              RelativeLayout rlConfigLoading, RelativeLayout rlLoadingAnimation, RecyclerView rvThemes,
                              TextView titleText, TextView tvCharCount, TextView loadingText) {
        this.root = root;
        this.cardConstraints = cardConstraints;
        this.cardAiWallpaper = cardAiWallpaper;
        this.dropDownLayout = dropDownLayout;
        this.flNative = flNative;
        this.scrollContent = scrollContent;
        this.etPrompt = etPrompt;
        this.ivCancel = ivCancel;
        this.ivGenerate = ivGenerate;
        this.lavAnimation = lavAnimation;
        this.rlConfigLoading = rlConfigLoading;
        this.rlLoadingAnimation = rlLoadingAnimation;
        this.rvThemes = rvThemes;
        this.titleText = titleText;
        this.tvCharCount = tvCharCount;
        this.loadingText = loadingText;
        this.advancedSettingsLayout = advancedSettingsLayout;
        this.negativePromptText = negativePromptText;
        // progressBar aliases rlConfigLoading, not rlLoadingAnimation, and statusView aliases
        // cardConstraints, not advancedSettingsLayout.
        this.progressBar = rlConfigLoading;
        this.contentView = scrollContent;
        this.statusView = cardConstraints;
        this.promptInput = etPrompt;
    }

    /**
     * Returns the FrameLayout passed as root; the ViewBinding contract expects that to be the
     * outermost view of the layout.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
