/*
 * Coroutine step that puts the detail screen into its loading look: the progress overlay and the
 * play icon become VISIBLE (0) and the pause icon GONE (8). invoke builds a fresh copy through
 * create and runs the body once with Unit; the body never suspends, so it finishes before invoke
 * returns.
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

public final class PlaybackLoadingShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalDetailActivity activity;

    public PlaybackLoadingShower(AnimalDetailActivity animalDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
    }

    /**
     * create ignores its value argument and carries only the captured activity into the new
     * instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackLoadingShower(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaybackLoadingShower playbackLoadingShower = (PlaybackLoadingShower) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playbackLoadingShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with before any view is touched.
        ResultKt.throwOnFailure(result);
        AnimalDetailActivity animalDetailActivity = this.activity;
        DetailBinding detailBinding = animalDetailActivity.binding;
        // Each view is reached through a fresh binding read; a null at any read leads to
        // UninitializedPropertyAccessException for "binding", and views already changed keep their
        // new visibility.
        if (detailBinding != null) {
            RelativeLayout progressBar = (RelativeLayout) detailBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(0);
            DetailBinding detailBinding2 = animalDetailActivity.binding;
            if (detailBinding2 != null) {
                ImageView imageView = (ImageView) detailBinding2.ivPlayAudio;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivPlayAudio");
                imageView.setVisibility(0);
                DetailBinding detailBinding3 = animalDetailActivity.binding;
                if (detailBinding3 != null) {
                    ImageView imageView1 = (ImageView) detailBinding3.ivPauseAudio;
                    Intrinsics.checkNotNullExpressionValue(imageView1, "ivPauseAudio");
                    imageView1.setVisibility(8);
                    return Unit.INSTANCE;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
