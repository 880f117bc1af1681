/*
 * Coroutine step that finishes the audio step of the detail screen: it hides the progress overlay
 * and, only if the activity is still resumed, prepares the given file for playback. invoke builds
 * a fresh copy through create and runs its body once with Unit, since the body has no suspension
 * point.
 */
package app.listeners;

import databinding.DetailBinding;

import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlayAudioFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalDetailActivity activity;
    public final File file;

    public PlayAudioFileTask(AnimalDetailActivity animalDetailActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayAudioFileTask(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlayAudioFileTask playAudioFileTask = (PlayAudioFileTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playAudioFileTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with before any view is touched.
        ResultKt.throwOnFailure(result);
        AnimalDetailActivity animalDetailActivity = this.activity;
        DetailBinding detailBinding = animalDetailActivity.binding;
        // binding must be set; if it is null the method ends in
        // UninitializedPropertyAccessException for "binding".
        if (detailBinding != null) {
            ((RelativeLayout) detailBinding.progressBar).setVisibility(8);
            // The overlay is hidden even when the activity is paused, but playback is prepared
            // only while isResumed is true, so audio that becomes ready in the background does not
            // start.
            if (animalDetailActivity.isResumed) {
                String path = this.file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                animalDetailActivity.prepareAudio(path);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
