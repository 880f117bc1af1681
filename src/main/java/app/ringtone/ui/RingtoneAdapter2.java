/*
 * RecyclerView adapter for a list of animal ringtones. Each row shows a localized name and a card
 * image, with play, stop and action controls wired to click handlers. The adapter holds at most
 * one MediaPlayer at a time: playAudio creates it and releasePlayer tears it down. activeHolder
 * names the row treated as playing; recycling that row calls stopPlayback, which restores the
 * row's idle controls. showPlaybackDialog opens a full-screen dialog where the name can be marked
 * as ringtone, alarm or notification.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;
import tasks.ProgressTask;

import databinding.RingtoneItemBinding;

import dialogs.DialogRingtoneBinding;

import app.callbacks.ActionClickHandler;
import app.callbacks.ClickActionListener;
import app.listeners.DialogDismissListener;
import app.listeners.MediaPreparedListener;
import app.wallpaper.download.RingtoneStorage;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import extensions.LiveDataExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.frolo.waveformseekbar.WaveformSeekBar;
import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.data.model.Animal;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class RingtoneAdapter2 extends RecyclerView.Adapter {
    public final AppCompatActivity activity;
    /**
     * Raw list of Animal items; position i is at once row i, its view type and its item ID.
     */
    public final List animals;
    /**
     * Main-looper handler from which progressRunnable's pending posts are removed whenever the
     * player is released or stopped.
     */
    public final Handler handler;
    /**
     * Null whenever no player is held; releasePlayer always resets it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Row treated as the one playing; it is compared with equals in onBindViewHolder's log and in
     * onViewRecycled.
     */
    public RingtoneViewHolder activeHolder;
    public ProgressTask progressRunnable;
    /**
     * File chosen for playback; stopPlayback clears it.
     */
    public File currentFile;

    public RingtoneAdapter2(AppCompatActivity activity, List animals) {
        super();
        Intrinsics.checkNotNullParameter(animals, "animals");
        this.activity = activity;
        this.animals = animals;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so the recycled-view pool
        // hands a holder back only to the same position, and viewType is ignored in
        // onCreateViewHolder.
        return position;
    }

    @Override
    public final int getItemCount() {
        return animals.size();
    }

    @Override
    public final long getItemId(int index) {
        // The ID is just the position, so IDs shift when items are inserted or removed.
        return index;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {

        RingtoneViewHolder holder1 = (RingtoneViewHolder) holder;

        final Animal animal = (Animal) animals.get(index);
        // The name must be non-null, because it is lower-cased directly below.
        final String normalizedName = animal.getAnimal_name();
        AppCompatActivity context = activity;
        Resources resources = context.getResources();

        String lowerName = normalizedName.toLowerCase(Locale.ROOT);

        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        String string;

        // Use a localized name when a string resource with the animal's name exists
        int resId = resources.getIdentifier(lowerName, "string", context.getPackageName());
        if (resId != 0) {
            string = context.getString(resId);

        } else {
            string = animal.getAnimal_name();
        }

        Intrinsics.checkNotNull(string);


        String cardImage = animal.getCard_image();

        RingtoneItemBinding binding = holder1.binding;

        ((TextView) binding.nameText).setText(string);

        StringBuilder message = new StringBuilder();
        // Debug logging only; the comparison does not affect binding.
        boolean notActive = !Intrinsics.areEqual(activeHolder, holder1);
        message.append("activeViewHolder != holder ").append(notActive).append(" ");
        Log.d("TAG", String.valueOf(message));
        // The play button and the action text get separate RingtoneClickHandler instances, built
        // with different orders of constructor arguments.
        LiveDataExtensions.setClickListener((ImageView) binding.playButton, new RingtoneClickHandler(holder1, normalizedName, this, animal));

        // A new spinning drawable for each bind serves as Glide's placeholder until the card image
        // loads.
        CircularProgressDrawable loader = new CircularProgressDrawable(context);

        loader.setStrokeWidth(5.0F);
        loader.setStyle(CircularProgressDrawable.DEFAULT);
        loader.start();
        // Glide is tied to the application context, so the request follows the application's
        // lifecycle rather than the activity's.
        com.bumptech.glide.Glide.with(context.getApplicationContext()).load(cardImage).placeholder(loader).into((ImageView) binding.cardImage);

        LiveDataExtensions.setClickListener((ImageView) binding.stopButton, new ActionClickHandler(9, holder1, this));
        LiveDataExtensions.setClickListener((TextView) binding.actionText, new RingtoneClickHandler(holder1, this, animal, normalizedName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false);
        // resId always holds the ID about to be looked up. When a lookup returns null, the chain
        // falls through with that ID, and the exception below names the first child that is
        // missing.
        int resId = 2131361971;

        TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131361971);
        if (actionText != null) {
            resId = 2131361976;

            CardView card = (CardView) ViewBindings.findChildViewById(view, 2131361976);
            if (card != null) {
                resId = 2131361983;

                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361983);
                if (constraintLayout2 != null) {
                    resId = 2131362009;

                    CardView cardImage = (CardView) ViewBindings.findChildViewById(view, 2131362009);
                    if (cardImage != null) {
                        resId = 2131362245;

                        ImageView stopButton = (ImageView) ViewBindings.findChildViewById(view, 2131362245);
                        if (stopButton != null) {
                            resId = 2131362248;
                            ImageView playButton = (ImageView) ViewBindings.findChildViewById(view, 2131362248);
                            if (playButton != null) {
                                resId = 2131362264;
                                ImageView cardImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362264);
                                if (cardImageView != null) {
                                    resId = 2131362421;

                                    View overlay = ViewBindings.findChildViewById(view, 2131362421);
                                    if (overlay != null) {
                                        resId = 2131362450;

                                        RelativeLayout progressBar = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362450);
                                        if (progressBar != null) {
                                            resId = 2131362452;
                                            ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(view, 2131362452);
                                            if (progressIndicator != null) {
                                                resId = 2131362686;
                                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362686);
                                                if (nameText != null) {
                                                    resId = 2131362755;
                                                    WaveformSeekBar waveformSeekBar = (WaveformSeekBar) ViewBindings.findChildViewById(view, 2131362755);
                                                    if (waveformSeekBar != null) {
                                                        // Only the views that were found go into the
                                                        // binding; the outer ConstraintLayout and second
                                                        // CardView lookups serve only to require that those
                                                        // views exist.
                                                        RingtoneItemBinding binding = new RingtoneItemBinding((ConstraintLayout) view, actionText, card, stopButton, playButton, cardImageView, overlay, progressBar, progressIndicator, nameText, waveformSeekBar);
                                                        return new RingtoneViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(resId);
        // A missing required child aborts holder creation, and the message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        RingtoneViewHolder ringtoneHolder = (RingtoneViewHolder) holder;

        Intrinsics.checkNotNullParameter(ringtoneHolder, "holder");

        boolean isActive = Intrinsics.areEqual(activeHolder, ringtoneHolder);

        // Stopping here keeps audio and the progress callback from outliving the row they belong
        // to once that row is recycled.
        if (isActive) {
            this.stopPlayback();
        }

    }

    public final void releasePlayer() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                // stop() can throw if the player was never prepared; the catch logs it and
                // releases the player, and finally still clears the field.
                player.stop();
                player.reset();
                player.release();
            } catch (Exception error) {
                Log.e("RingtoneAdapter", "Error releasing media player", (Throwable) error);
                // Calling release() after a failed stop still frees the native player.
                player.release();
            } finally {
                this.mediaPlayer = null;
            }

        }

        // progressRunnable stays assigned; only its pending posts are removed.
        ProgressTask task = this.progressRunnable;
        if (task != null) {
            this.handler.removeCallbacks((Runnable) task);
        }

    }

    public final void stopPlayback() {
        RingtoneViewHolder holder = this.activeHolder;

        if (holder != null) {
            // true restores the idle look: the play button is shown, and the stop button and
            // waveform are hidden.
            this.updateHolderState(holder, true);
        }

        ProgressTask task = this.progressRunnable;
        if (task != null) {
            // releasePlayer removes the callbacks again; removeCallbacks has no effect when
            // nothing is pending.
            this.handler.removeCallbacks(task);
        }

        this.releasePlayer();
        // With currentFile cleared, any later check against it finds no selection.
        this.currentFile = null;
    }

    public final void playAudio(String url) {

        // The previous player is released first, so only one player exists at a time.
        this.releasePlayer();

        MediaPlayer player = new MediaPlayer();

        // Content type 2 and usage 1 are AudioAttributes.CONTENT_TYPE_MUSIC and USAGE_MEDIA, so
        // the audio plays on the media stream.
        AudioAttributes attributes = ((AudioAttributes.Builder) (new AudioAttributes.Builder()).setContentType(2).setUsage(1)).build();

        player.setAudioAttributes(attributes);

        try {
            player.setDataSource(url);
            // prepareAsync returns at once while preparation goes on in the background;
            // setDataSource accepts either a local path or a network address.
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPreparedListener(3));
        } catch (Exception error) {
            // On any failure the new player is released, and the field keeps the null left by
            // releasePlayer.
            error.printStackTrace();
            player.release();
            return;
        }

        // The player is stored only when setDataSource and prepareAsync succeeded, so releasePlayer
        // can clean it up later.
        this.mediaPlayer = player;
    }

    /**
     * context supplies the inflater and the storage lookups, while the apply button's color comes
     * from the adapter's own activity.
     */
    public final void showPlaybackDialog(final AppCompatActivity context, final String name) {
        DialogRingtoneBinding binding = DialogRingtoneBinding.inflate(context.getLayoutInflater());

        final Dialog dialog = new Dialog(context);

        dialog.setContentView((LinearLayout) binding.root);

        Window window = dialog.getWindow();

        if (window != null) {
            // A transparent window background (color 0) and MATCH_PARENT size (-1) let the layout
            // draw its own full-screen frame.
            ColorDrawable background = new ColorDrawable(0);

            window.setBackgroundDrawable(background);
        }

        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setLayout(-1, -1);
        }

        // Back presses and outside touches do not close the dialog; closing goes through the
        // listeners set below.
        dialog.setCancelable(false);

        MaterialButton applyButton = (MaterialButton) binding.applyButton;

        applyButton.setEnabled(false);

        applyButton.setBackgroundColor(this.activity.getColor(2131099765));

        LiveDataExtensions.setClickListener((ImageView) binding.closeButton, new DialogDismissListener(dialog, 2));

        // Each checkbox starts checked when the stored ringtone, alarm or notification entry
        // equals this name exactly.
        boolean isRingtone = RingtoneStorage.getRingtone(context).equals(name);

        CheckBox ringtoneCheck = (CheckBox) binding.ringtoneCheck;

        if (isRingtone) {
            ringtoneCheck.setChecked(true);
        }

        boolean isAlarm = RingtoneStorage.getAlarm(context).equals(name);

        CheckBox alarmCheck = (CheckBox) binding.alarmCheck;

        if (isAlarm) {
            alarmCheck.setChecked(true);
        }

        boolean isNotification = RingtoneStorage.getNotification(context).equals(name);

        CheckBox notificationCheck = (CheckBox) binding.notificationCheck;

        if (isNotification) {
            notificationCheck.setChecked(true);
        }

        // Each BooleanRef is a mutable box, seeded with its checkbox's current state and shared
        // with one SelectionToggleHandler, so the handler can keep updating the same flag across
        // clicks.
        Ref.BooleanRef ringtoneSelected = new Ref.BooleanRef();
        ringtoneSelected.element = ringtoneCheck.isChecked();

        LiveDataExtensions.setClickListener(ringtoneCheck, new SelectionToggleHandler(binding, this, ringtoneSelected, 0));
        Ref.BooleanRef alarmSelected = new Ref.BooleanRef();
        alarmSelected.element = alarmCheck.isChecked();

        LiveDataExtensions.setClickListener(alarmCheck, new SelectionToggleHandler(binding, this, alarmSelected, 1));
        Ref.BooleanRef notificationSelected = new Ref.BooleanRef();
        notificationSelected.element = notificationCheck.isChecked();

        LiveDataExtensions.setClickListener(notificationCheck, new SelectionToggleHandler(binding, this, notificationSelected, 2));

        LiveDataExtensions.setClickListener(applyButton, new ClickActionListener(binding, this, name, dialog, 2));

        dialog.show();
    }

    public final void updateHolderState(RingtoneViewHolder holder, boolean isPlayingState) {

        ((ImageView) holder.binding.playButton).setVisibility(isPlayingState ? 0 : 8);

        RingtoneItemBinding binding = holder.binding;
        ((CardView) binding.card).setVisibility(8);
        ImageView stopButton = (ImageView) binding.stopButton;
        stopButton.setVisibility(!isPlayingState ? 0 : 8);

        ((WaveformSeekBar) binding.waveform).setVisibility(isPlayingState ? 8 : 0);

        // The text color follows the stop button: a color resource while the button is visible,
        // white (-1) otherwise. For example, isPlayingState false shows the stop button, so the
        // resource color is used.
        boolean stopVisible = stopButton.getVisibility() == 0;
        TextView nameText = (TextView) binding.nameText;
        if (stopVisible) {
            nameText.setTextColor(this.activity.getColor(2131100452));
        } else {
            nameText.setTextColor(-1);
        }

    }
}
