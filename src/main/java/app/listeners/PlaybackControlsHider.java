/*
 * Coroutine step that clears the audio controls of the detail screen and opens the set-ringtone
 * dialog. It hides the progress overlay, then the play icon, then the pause icon, each set to 8
 * (GONE), and calls showSetRingtoneDialog only after all three. invoke runs the body once with
 * Unit and returns Unit, as nothing in it suspends.
 */
package app.listeners;

import databinding.DetailBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackControlsHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalDetailActivity activity;

    public PlaybackControlsHider(AnimalDetailActivity animalDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
    }

    /**
     * create ignores its value argument and carries only the captured activity, so each run gets
     * its own instance bound to the new continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackControlsHider(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaybackControlsHider playbackControlsHider = (PlaybackControlsHider) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playbackControlsHider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AnimalDetailActivity animalDetailActivity = this.activity;
        DetailBinding detailBinding = animalDetailActivity.binding;
        // binding is read again before each view; a null at any read falls through to
        // UninitializedPropertyAccessException for "binding", with views already hidden left
        // hidden and no dialog shown.
        if (detailBinding != null) {
            RelativeLayout progressBar = (RelativeLayout) detailBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(8);
            DetailBinding detailBinding2 = animalDetailActivity.binding;
            if (detailBinding2 != null) {
                ImageView imageView = (ImageView) detailBinding2.ivPlayAudio;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivPlayAudio");
                imageView.setVisibility(8);
                DetailBinding detailBinding3 = animalDetailActivity.binding;
                if (detailBinding3 != null) {
                    ImageView imageView1 = (ImageView) detailBinding3.ivPauseAudio;
                    Intrinsics.checkNotNullExpressionValue(imageView1, "ivPauseAudio");
                    imageView1.setVisibility(8);
                    // The dialog is opened last, once the play, pause and progress views are all
                    // gone.
                    this.activity.showSetRingtoneDialog();
                    return Unit.INSTANCE;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
