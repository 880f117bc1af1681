/*
 * Coroutine body for a failed download on a ringtone row. It hides the row's download spinner and
 * shows a short "Download failed" toast using the row's context. create rebuilds it with the same
 * holder for each continuation, and invoke runs create then invokeSuspend. Because it touches
 * views and shows a toast, it has to run on the main thread.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RingtoneViewHolder holder;
    public  DownloadFailureHandler(RingtoneViewHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new DownloadFailureHandler(this.holder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFailureHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        RingtoneViewHolder viewHolder = holder;
        ProgressBar progressBar = (ProgressBar) viewHolder.binding.progressBarDownloading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarDownloading");
        progressBar.setVisibility(View.GONE);

        Toast.makeText(viewHolder.itemView.getContext(), "Download failed", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
