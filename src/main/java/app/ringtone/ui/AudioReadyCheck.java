/*
 * Coroutine body, in Kotlin's SuspendLambda form, given a File and the ringtone row it belongs to.
 * It hides the row's download spinner first. It plays the file only if the adapter's currentFile
 * still equals it, the holder is still bound to a position, and the file exists with a non-empty
 * path. In that case it also posts a progress task on the adapter's handler, updates the row and
 * shows the player card; otherwise it logs a warning.
 */
package app.ringtone.ui;

import databinding.RingtoneItemBinding;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import tasks.ProgressTask;

public final class AudioReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final  RingtoneViewHolder holder;
    public final RingtoneAdapter2 owner;

    public  AudioReadyCheck(RingtoneViewHolder holder, RingtoneAdapter2 owner, File file, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.owner = owner;
        this.file = file;
    }

    /**
     * For each new continuation, create builds a fresh instance carrying the same holder, adapter
     * and file, and invoke chains create with invokeSuspend.
     */
    public final Continuation create(Object obj, Continuation completion) {
        File file = this.file;
        return new  AudioReadyCheck( this.holder, this.owner, file, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AudioReadyCheck)create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure.
        ResultKt.throwOnFailure(obj);
        RingtoneViewHolder viewHolder = this.holder;
        RingtoneItemBinding  binding = viewHolder.binding;
        ((ProgressBar) binding.progressBarDownloading).setVisibility(8);
        RingtoneAdapter2 adapter = this.owner;
        File file = adapter.currentFile;
        if (file != null) {
            File downloaded = this.file;
            // currentFile is reassigned on each preview tap, so a file for an earlier tap is not
            // played. A position of -1 means the holder is no longer bound.
            if (file.equals(downloaded) && viewHolder.getAdapterPosition() != -1 && downloaded.exists()) {
                String Destpath= downloaded.getPath();
                Intrinsics.checkNotNullExpressionValue(Destpath, "getPath(...)");
                if (Destpath.length() > 0) {
                    String path = downloaded.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    adapter.playAudio(path);
                    Object timeLabel = binding.timeLabel;
                    // The task is kept on the adapter so it can later be removed from the handler,
                    // as RingtoneClickHandler's apply path does.
                    adapter.progressRunnable = new ProgressTask(14, adapter);

                    adapter.handler.post(adapter.progressRunnable);

                    adapter.updateHolderState(viewHolder, false);

                    ((CardView) binding.playerCard).setVisibility(0);
                    // activeHolder records which row now owns playback.
                    adapter.activeHolder = viewHolder;

                    return Unit.INSTANCE;
                }

            }
        }

        return new Integer(Log.w("AudioDownload", "File invalid or view recycled"));
    }

}
