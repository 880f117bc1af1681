/*
 * Click action for an animal item's play control. It marks the item as selected, locks its
 * controls and stops any current audio. It then plays the item's cached mp3 from the app's
 * external files directory, or launches a coroutine to fetch the file. The adapter's
 * selectedPosition, currentFile and currentHolder are shared state, and RestoreAudioContinuation
 * compares currentFile before it plays.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import app.binding.AnimalItemBinding;

public final class PlayPreviewAction implements Function0 {

    public final String label;
    public final RecyclerView.ViewHolder holder;
    public final AnimalAdapter adapter;
    public final int position;
    public final Animal animal;

    public PlayPreviewAction(int position, RecyclerView.ViewHolder holder, AnimalAdapter animalAdapter, Animal animal, String label) {
        this.label = label;
        this.holder = holder;
        this.adapter = animalAdapter;
        this.position = position;
        this.animal = animal;
    }

    @Override
    public final Object invoke() {
        // The event name embeds the label; for example, label "lion" gives "frag_ring_lion_play".
        AnalyticsLogger.logEvent("frag_ring_" + this.label + "_play");

        PlayerViewHolder playerHolder = (PlayerViewHolder) this.holder;
        AnimalItemBinding binding = playerHolder.binding;
        // Ignores the click unless the play button is VISIBLE (0).
        if (((ImageView) binding.playButton).getVisibility() != 0) {
            return Unit.INSTANCE;
        }
        AnimalAdapter animalAdapter = this.adapter;

        int selected = this.position;

        animalAdapter.selectedPosition = selected;

        // Rebinds every row so the change of selection shows across the whole list, not only on
        // this item.
        animalAdapter.notifyDataSetChanged();

        ((ImageView) binding.playButton).setClickable(false);
        FrameLayout playContainer = (FrameLayout) binding.playContainer;
        playContainer.setClickable(false);
        // Drops any player that is still running before this item starts loading.
        animalAdapter.releasePlayer();

        RelativeLayout progressBar = (RelativeLayout) binding.progressBar;
        progressBar.setVisibility(0);
        String animalName = this.animal.getAnimal_name();

        String fileBaseName;
        // A null name falls back to "unknown": for example, "Lion" gives audio_Lion.mp3 and null
        // gives audio_unknown.mp3.
        if (animalName == null) {
            fileBaseName = "unknown";
        } else {
            fileBaseName = animalName;
        }
        String fileName = "audio_" + fileBaseName + ".mp3";

        // Passing null asks for the app's top-level external files directory, which is null when
        // shared storage is not available.
        File externalFilesDir = animalAdapter.activity.getExternalFilesDir((String) null);
        if (externalFilesDir != null) {
            File audioFile = new File(externalFilesDir, fileName);
            // currentFile is set before any download starts, so work that finishes later can
            // compare against it, as RestoreAudioContinuation does.
            animalAdapter.currentFile = audioFile;
            if (audioFile.exists()) {

                // The file is already cached, so the loading state is undone at once and playback
                // starts from the local path.
                progressBar.setVisibility(8);

                ((ImageView) binding.playButton).setClickable(true);

                playContainer.setClickable(true);
                AnimalAdapter.setPlaceholderVisible(playerHolder, false);
                String path = audioFile.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                animalAdapter.playPreview(path);
            } else {
                // Not cached yet: fetch it in the lifecycle scope of the hosting screen
                Context context = this.holder.itemView.getContext();
                LifecycleOwner owner = null;
                // A lifecycle scope is available only when the item's context is itself a
                // LifecycleOwner, such as an AppCompatActivity; otherwise nothing is launched.
                if (context instanceof LifecycleOwner) {

                    owner = (LifecycleOwner) context;
                }

                if (owner != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimalPlayCoroutine(animalAdapter, this.holder, this.animal, audioFile, null));
                }
            }
        } else {
            Log.e("cvjaVCASCVJSVC", "External files directory is null");
        }

        // Recorded on every path, including the path where the directory is missing.
        animalAdapter.currentHolder = playerHolder;
        return Unit.INSTANCE;
    }
}
