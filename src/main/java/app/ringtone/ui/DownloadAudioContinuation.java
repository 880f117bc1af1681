/*
 * Suspend lambda that hides a ringtone item's progress overlay, opens the adapter's playback
 * dialog for the given name, and writes a debug log line. Nothing in it suspends, so one
 * invokeSuspend call runs it to completion. create builds a fresh instance that holds the same
 * holder, adapter and name and is tied to the new continuation.
 */
package app.ringtone.ui;

import android.util.Log;
import android.widget.RelativeLayout;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DownloadAudioContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RingtoneViewHolder holder;
    public final RingtoneAdapter2 adapter;
    public final String name;

    public DownloadAudioContinuation(RingtoneViewHolder ringtoneViewHolder, RingtoneAdapter2 ringtoneAdapter2, String str, Continuation continuation) {
        super(2, continuation);
        this.holder = ringtoneViewHolder;
        this.adapter = ringtoneAdapter2;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadAudioContinuation(this.holder, this.adapter, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other lambdas here, invoke returns invokeSuspend's own result, the boxed int
        // from Log.d, not Unit.
        return ((DownloadAudioContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ((RelativeLayout) this.holder.binding.progressBar).setVisibility(8);
        this.adapter.showPlaybackDialog(this.adapter.activity, this.name);
        int logResult = Log.d("vdvjsavdhdsa", "downloadAudio: ".concat(this.name));
        return new Integer(logResult);
    }
}
