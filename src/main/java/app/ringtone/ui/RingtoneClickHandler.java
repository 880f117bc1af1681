/*
 * Click handler for a ringtone row, with two behaviours chosen by the constructor that built it:
 * mode 0 previews the animal's audio and mode 1 applies it. Both work on the row's binding and on
 * shared state in RingtoneAdapter2: currentFile, activeHolder, progressRunnable, handler and the
 * player. Preview stops playback, then either plays a cached file from the app's external files
 * directory or launches AnimalAudioPreparer in the activity's lifecycle scope. Apply releases the
 * player, then either opens the write-settings screen or, once permitted, shows the playback
 * dialog for a cached file or launches AudioDownloadStarter.
 */
package app.ringtone.ui;

import databinding.RingtoneItemBinding;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.io.File;

import tasks.ProgressTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import extensions.LiveDataExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneClickHandler implements Function1 {

    /**
     * Mode 0 (preview); the two constructors differ only in parameter order, and that order picks
     * the mode.
     */
    public RingtoneClickHandler(RingtoneViewHolder ringtoneViewHolder, String str, RingtoneAdapter2 ringtoneAdapter2, Animal animal) {
        this.mode = 0;
        this.holder = ringtoneViewHolder;
        this.name = str;
        this.owner = ringtoneAdapter2;
        this.animal = animal;
    }

    /**
     * Mode 1 (apply); invoke treats any non-zero mode this way.
     */
    public RingtoneClickHandler(RingtoneViewHolder ringtoneViewHolder, RingtoneAdapter2 ringtoneAdapter2, Animal animal, String str) {
        this.mode = 1;
        this.holder = ringtoneViewHolder;
        this.owner = ringtoneAdapter2;
        this.animal = animal;
        this.name = str;
    }


    public final RingtoneViewHolder holder;
    public final Animal animal;
    public final int mode;
    public final String name;
    public final RingtoneAdapter2 owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The clicked view is only null-checked; the row always comes from the captured
                // holder.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RingtoneViewHolder ringtoneViewHolder = this.holder;
                RingtoneItemBinding binding = ringtoneViewHolder.binding;
                ((ImageView) binding.playButton).setClickable(false);
                ((ImageView) binding.pauseButton).setClickable(false);
                AnalyticsLogger.logEvent("onboarding_ringtone_" + this.name + "_play");
                // Visibility 0 is VISIBLE, so the preview work runs only while the play button
                // shows; otherwise only activeHolder is updated.
                if (((ImageView) binding.playButton).getVisibility() == 0) {
                    // Whatever is playing is stopped before this row starts.
                    owner.stopPlayback();
                    ((ProgressBar) binding.progressBarDownloading).setVisibility(0);



                    AppCompatActivity context = owner.activity;
                    File extFilesDir = context.getExternalFilesDir(null);
                    if (extFilesDir != null) {
                        extFilesDir.mkdirs();
                    }
                    // The file name comes from the animal name, e.g. "lion" gives audio_lion.mp3.
                    // Apply mode builds the same name, so both paths share one cached file.
                    String audio = "audio_" + animal.getAnimal_name() + ".mp3";
                    File audioFile = new File(context.getExternalFilesDir(null), audio);
                    // currentFile is set before any fetch so AudioReadyCheck can tell whether a
                    // finished file still belongs to the latest tap.
                    owner.currentFile = audioFile;
                    // A missing or zero-length file counts as not cached and is fetched again.
                    if (!audioFile.exists() || audioFile.length() <= 0) {
                        ((ProgressBar) binding.progressBarDownloading).setVisibility(0);
                        ((TextView) binding.setRingtoneText).setClickable(false);
                        // setRingtoneText stays unclickable during the fetch. The coroutine runs
                        // in the activity's lifecycle scope, so it is cancelled when the activity
                        // is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AnimalAudioPreparer(owner, audioFile, ringtoneViewHolder, animal).invoke(cont));
                    } else {
                        try {
                            // false is passed to updateHolderState here, as AudioReadyCheck does
                            // before showing the player.
                            owner.updateHolderState(ringtoneViewHolder, false);
                            ((ImageView) binding.playButton).setClickable(true);
                            ((ImageView) binding.pauseButton).setClickable(true);
                            CardView cardView = (CardView) binding.playerCard;
                            cardView.setVisibility(0);
                            // canRead is checked apart from exists, so an unreadable file gives a
                            // toast instead of a player error.
                            if (audioFile.canRead()) {
                                String path = audioFile.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                                owner.playAudio(path);
                                // ProgressTask kind 14 is stored in progressRunnable so apply mode
                                // can remove it from the handler later.
                                owner.progressRunnable = new ProgressTask(14, owner);
                                owner.handler.post(owner.progressRunnable);
                                owner.currentFile = audioFile;
                                owner.activeHolder = ringtoneViewHolder;
                            } else {
                                Log.e("RingtoneAdapter", "Audio file not readable: " + audioFile.getPath());
                                LiveDataExtensions.showToast(context, "Error loading audio");
                            }
                            ((ProgressBar) binding.progressBarDownloading).setVisibility(8);
                        } catch (Exception exc) {
                            // Any exception from playback setup lands here: the spinner is hidden
                            // and a toast is shown, but the buttons keep the clickable state
                            // already set.
                            Log.e("RingtoneAdapter", "Error handling audio file", exc);
                            ((ProgressBar) binding.progressBarDownloading).setVisibility(8);
                            LiveDataExtensions.showToast(context, "Error playing audio");
                        }
                    }
                }
                // This runs for both branches, so the tapped row becomes activeHolder even when
                // its play button was hidden.
                owner.activeHolder = ringtoneViewHolder;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RingtoneViewHolder ringtoneViewHolder2 = this.holder;
                RingtoneItemBinding binding2 = ringtoneViewHolder2.binding;
                ((ImageView) binding2.playButton).setVisibility(0);
                ((ImageView) binding2.pauseButton).setVisibility(8);
                // Playback is released and its progress callbacks removed before applying, so
                // nothing keeps updating this row.
                owner.releasePlayer();
                if (owner.progressRunnable != null) {
                    owner.handler.removeCallbacks(owner.progressRunnable);
                }
                AppCompatActivity context2 = owner.activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Without write-settings permission, the system page to grant it for this package
                // opens with request code 1001, and nothing else happens on this tap.
                if (!Settings.System.canWrite(context2)) {
                    if (!Settings.System.canWrite(context2)) {
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        intent.setData(Uri.parse("package:" + context2.getPackageName()));
                        context2.startActivityForResult(intent, 1001);
                    }
                } else {
                    String audio2 = "audio_" + animal.getAnimal_name() + ".mp3";
                    File audioFile2 = new File(context2.getExternalFilesDir(null), audio2);
                    AnalyticsLogger.logEvent("onboarding_ringtone_" + name + "_apply");
                    // As in preview mode, a missing or empty file is fetched again.
                    if (audioFile2.exists() && audioFile2.length() > 0) {
                        StringBuilder sb2 = new StringBuilder("audioFile: ");
                        sb2.append(audioFile2);
                        Log.d("bdsfbcudsedf", sb2.toString());
                        // A cached file goes straight to the playback dialog along with the
                        // display name.
                        owner.showPlaybackDialog(context2, name);
                    } else {
                        ((RelativeLayout) binding2.applyProgressLayout).setVisibility(0);
                        StringBuilder sb3 = new StringBuilder("audioFile: ");
                        sb3.append(audioFile2);
                        Log.d("bdsfbcudsedf", sb3.toString());

                        // AudioDownloadStarter runs in the lifecycle scope with the same file and
                        // name while the apply progress layout is shown.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AudioDownloadStarter(owner, ringtoneViewHolder2, animal, audioFile2, name).invoke(cont));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
