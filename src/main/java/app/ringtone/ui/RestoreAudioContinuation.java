/*
 * Suspend lambda that clears a player item's progress overlay, then plays the given file only if
 * it still matches the adapter's currentFile and exists on disk. The overlay is cleared in every
 * case, so the spinner goes away even when playback is skipped because another selection has since
 * replaced this one.
 */
package app.ringtone.ui;

import android.widget.RelativeLayout;

import app.ui.fragment.CoroutineUtils;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RestoreAudioContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerViewHolder holder;
    public final AnimalAdapter adapter;
    public final File file;

    public RestoreAudioContinuation(PlayerViewHolder holder, AnimalAdapter adapter, File file, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreAudioContinuation(this.holder, this.adapter, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreAudioContinuation continuation = (RestoreAudioContinuation) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows a failure result before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        RelativeLayout progressBar = (RelativeLayout) holder.binding.progressBar;

        progressBar.setVisibility(8);

        AnimalAdapter animalAdapter = adapter;

        File current = animalAdapter.currentFile;

        // Play only if the downloaded file is still the one selected
        if (current != null) {
            // A different or null currentFile means this file is no longer the selected one, so it
            // is not played.
            if (current.equals(file)) {
                File currentFile = animalAdapter.currentFile;
                Intrinsics.checkNotNull(currentFile);
                // Checks again that the file exists, so a file that was never written or has since
                // been removed is not passed to the player.
                if (currentFile.exists()) {

                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    animalAdapter.playPreview(path);
                    AnimalAdapter.setPlaceholderVisible(this.holder, false);

                    // This holder becomes currentHolder only when playback is actually started.
                    animalAdapter.currentHolder = this.holder;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
