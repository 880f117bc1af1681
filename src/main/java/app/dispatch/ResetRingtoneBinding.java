/*
 * Holds the views of one of four screen layouts behind a single ViewBinding type. Each public
 * constructor takes the views of one layout and forwards them to the private constructor, padding
 * every other slot with null, so only that layout's fields are non-null afterwards. getRoot
 * returns whichever root the chosen constructor received. aiHdSwitch and promptInput point to the
 * same objects as advanceSwitch and negativePromptInput, so both names reach one view. Callers
 * must read only the fields of the layout they constructed from, since every other field is null.
 */
package app.dispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding shared by four layouts (merged by R8 in the shipped app, written by hand here):
 * activity_reset_ringtone, activity_animal_wallpaper, fragment_advance_settings and
 * custom_resize_dailog_item. The callers look the views up themselves; each constructor takes the
 * views of one layout and the fields of the other layouts stay null.
 */
public final class ResetRingtoneBinding implements ViewBinding {
    /**
     * Typed as View because the roots differ: a ConstraintLayout for three layouts and a
     * RelativeLayout for fragment_advance_settings.
     */
    public final View root;
    // activity_reset_ringtone
    public final CardView cardView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final TextView alarmText;
    public final TextView ringtoneText;
    public final TextView contactsText;
    public final TextView notificationText;
    // activity_animal_wallpaper
    public final FrameLayout adsLayout;
    public final ImageView actionButton;
    public final RelativeLayout rlLoadingAnimationn;
    public final RecyclerView rvWallpapers;
    public final TextView tvAnimalName;
    // fragment_advance_settings
    public final CardView actionCard;
    public final EditText negativePromptInput;
    public final ImageView iconButton;
    public final LottieAnimationView premiumAnimation;
    public final TextView statusText;
    public final SwitchMaterial advanceSwitch;
    // the same views under the names AdvanceSettingsClickListener uses
    public final SwitchMaterial aiHdSwitch;
    public final EditText promptInput;
    // custom_resize_dailog_item
    public final CardView fillCard;
    public final ImageView cancelButton;
    public final CardView resizeCard;
    public final CardView stretchCard;
    public final CardView setCard;

    /** activity_reset_ringtone. */
    public ResetRingtoneBinding(ConstraintLayout root, CardView cardView, FrameLayout adContainer, ImageView backButton,
                                TextView alarmText, TextView ringtoneText, TextView contactsText, TextView notificationText) {
        // The eight given values fill the first eight slots, and the sixteen trailing nulls leave
        // adsLayout through setCard null; 8 plus 16 matches the private constructor's 24
        // parameters.
        this(root, cardView, adContainer, backButton, alarmText, ringtoneText, contactsText, notificationText,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** activity_animal_wallpaper; the two views passed only for their check are not kept. */
    public ResetRingtoneBinding(ConstraintLayout root, FrameLayout adsLayout, ImageView actionButton, View overlay, View divider,
                                RelativeLayout rlLoadingAnimationn, RecyclerView rvWallpapers, TextView tvAnimalName) {
        // overlay and divider are not forwarded, so no field refers to them. The five kept views
        // fill the adsLayout to tvAnimalName slots, and every other slot is null.
        this(root, null, null, null, null, null, null, null, adsLayout, actionButton, rlLoadingAnimationn, rvWallpapers,
                tvAnimalName, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** fragment_advance_settings. */
    public ResetRingtoneBinding(RelativeLayout root, CardView actionCard, EditText negativePromptInput, ImageView iconButton,
                                LottieAnimationView premiumAnimation, TextView statusText, SwitchMaterial advanceSwitch) {
        // This is the only constructor with a RelativeLayout root. In the private constructor,
        // advanceSwitch and negativePromptInput also become aiHdSwitch and promptInput.
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, actionCard, negativePromptInput,
                iconButton, premiumAnimation, statusText, advanceSwitch, null, null, null, null, null);
    }

    /** custom_resize_dailog_item; the ad view passed only for its check is not kept. */
    public ResetRingtoneBinding(ConstraintLayout root, CardView fillCard, ImageView cancelButton, CardView resizeCard,
                                CardView stretchCard, CardView setCard, View adView) {
        // adView is not forwarded, and the five views fill the last five slots. Overload choice
        // against the activity_reset_ringtone constructor follows from the argument count: seven
        // here, eight there.
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, fillCard, cancelButton, resizeCard, stretchCard, setCard);
    }

    /**
     * This is the single place that assigns every final field, so each public constructor only
     * decides which slots are non-null. The argument order must match the slot order, because many
     * neighbouring parameters share a type and a shifted argument would still compile.
     */
    private ResetRingtoneBinding(View root, CardView cardView, FrameLayout adContainer, ImageView backButton, TextView alarmText,
                                 TextView ringtoneText, TextView contactsText, TextView notificationText, FrameLayout adsLayout,
                                 ImageView actionButton, RelativeLayout rlLoadingAnimationn, RecyclerView rvWallpapers,
                                 TextView tvAnimalName, CardView actionCard, EditText negativePromptInput, ImageView iconButton,
                                 LottieAnimationView premiumAnimation, TextView statusText, SwitchMaterial advanceSwitch,
                                 CardView fillCard, ImageView cancelButton, CardView resizeCard, CardView stretchCard, CardView setCard) {
        this.root = root;
        this.cardView = cardView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.alarmText = alarmText;
        this.ringtoneText = ringtoneText;
        this.contactsText = contactsText;
        this.notificationText = notificationText;
        this.adsLayout = adsLayout;
        this.actionButton = actionButton;
        this.rlLoadingAnimationn = rlLoadingAnimationn;
        this.rvWallpapers = rvWallpapers;
        this.tvAnimalName = tvAnimalName;
        this.actionCard = actionCard;
        this.negativePromptInput = negativePromptInput;
        this.iconButton = iconButton;
        this.premiumAnimation = premiumAnimation;
        this.statusText = statusText;
        this.advanceSwitch = advanceSwitch;
        // aiHdSwitch and advanceSwitch are the same object, so a change made through either name
        // shows through the other; both are null outside fragment_advance_settings.
        this.aiHdSwitch = advanceSwitch;
        // promptInput is the negativePromptInput view under a second name, not a separate input.
        this.promptInput = negativePromptInput;
        this.fillCard = fillCard;
        this.cancelButton = cancelButton;
        this.resizeCard = resizeCard;
        this.stretchCard = stretchCard;
        this.setCard = setCard;
    }

    @Override
    public View getRoot() {
        // The root may be either layout type, so a caller that needs the specific root type must
        // cast it.
        return root;
    }
}
