/*
 * Coroutine body that writes one progress value into a dialog. It looks up a progress bar and a
 * text view by id in the dialog's layout and sets both. Each instance carries one fixed value, and
 * create copies the dialog and that value into a fresh instance for each run.
 */
package app.wallpaper.download;

import kotlin.ResultKt;

import kotlin.Unit;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;
    public final int progress;

    public ProgressUpdateTask(Dialog dialog, int progress, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressUpdateTask(this.dialog, this.progress, continuation);
    }

    // Runs the task body straight away; the result is always the unit value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProgressUpdateTask)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Dialog progressDialog = this.dialog;
        // findViewById returns null when the dialog's content lacks these ids, which makes the
        // calls below throw; views must also be touched on the main thread.
        ProgressBar progressBar = (ProgressBar)progressDialog.findViewById(0x7F0A0291);
        TextView percentText = (TextView)progressDialog.findViewById(0x7F0A0284);
        int value = this.progress;
        progressBar.setProgress(value);
        // For a value of 42 the label reads 42%.
        percentText.setText(value + "%");
        return Unit.INSTANCE;
    }
}
