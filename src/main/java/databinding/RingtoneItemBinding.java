/*
 * Holds typed references to one ringtone list row, filled in by the constructor from views the
 * caller has already found. Nine of the twenty fields are aliases for objects other fields hold,
 * so any change made through an alias, such as text or visibility, acts on the shared view.
 * Nothing here looks views up or checks them for null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.frolo.waveformseekbar.WaveformSeekBar;

/**
 * View binding for layout item_ringtone (written by hand: no Gradle to generate it). The adapter
 * looks its views up itself and passes them in.
 */
public final class RingtoneItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView actionText;
    public final CardView card;
    public final ImageView stopButton;
    public final ImageView playButton;
    public final ImageView cardImage;
    public final View overlay;
    public final RelativeLayout progressBar;
    public final ProgressBar progressIndicator;
    public final TextView nameText;
    public final WaveformSeekBar waveform;
    // the same views under the names other callers use
    public final ImageView pauseButton;
    public final TextView setRingtoneText;
    public final CardView playerCard;
    public final ProgressBar progressBarDownloading;
    public final RelativeLayout applyProgressLayout;
    public final TextView timeLabel;
    public final ImageView imgPlay;
    public final ImageView imgDownload;
    public final TextView txtRename;

    /**
     * The row has two TextViews, stopButton before playButton, and a RelativeLayout before a
     * ProgressBar; swapping arguments of the same type still compiles and binds the wrong view.
     */
    public RingtoneItemBinding(ConstraintLayout root, TextView actionText, CardView card, ImageView stopButton,
                               ImageView playButton, ImageView cardImage, View overlay, RelativeLayout progressBar,
                               ProgressBar progressIndicator, TextView nameText, WaveformSeekBar waveform) {
        this.root = root;
        this.actionText = actionText;
        this.card = card;
        this.stopButton = stopButton;
        this.playButton = playButton;
        this.cardImage = cardImage;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.nameText = nameText;
        this.waveform = waveform;
        // stopButton carries two aliases, pauseButton and imgDownload, and actionText carries two,
        // setRingtoneText and txtRename. Listeners or text set under one of these names therefore
        // replace those set under another.
        this.pauseButton = stopButton;
        this.setRingtoneText = actionText;
        this.playerCard = card;
        this.progressBarDownloading = progressIndicator;
        this.applyProgressLayout = progressBar;
        // timeLabel is nameText, so text set through timeLabel replaces the text shown in
        // nameText.
        this.timeLabel = nameText;
        // The names AnimalAudioPreparer uses for the same views.
        this.imgPlay = playButton;
        this.imgDownload = stopButton;
        this.txtRename = actionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
