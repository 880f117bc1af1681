/*
 * Coroutine step that only hides the detail screen's progress overlay, setting it to GONE (8) and
 * leaving the play and pause icons as they are. invoke creates a fresh copy through create, runs
 * its body once with Unit and returns Unit.
 */
package app.listeners;

import databinding.DetailBinding;

import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressBarHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalDetailActivity activity;

    public ProgressBarHider(AnimalDetailActivity animalDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
    }

    /**
     * Only the captured activity is carried over; the value argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressBarHider(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProgressBarHider progressBarHider = (ProgressBarHider) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        progressBarHider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DetailBinding detailBinding = this.activity.binding;
        // With binding not yet set, nothing is hidden and the step throws
        // UninitializedPropertyAccessException for "binding".
        if (detailBinding != null) {
            RelativeLayout progressBar = (RelativeLayout) detailBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
