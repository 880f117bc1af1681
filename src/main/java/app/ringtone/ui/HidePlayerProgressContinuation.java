/*
 * Suspend lambda that hides a player item's progress overlay by setting it to View.GONE and
 * returns Unit. It has the same shape as the ringtone variant but is bound to a PlayerViewHolder.
 * invoke creates a fresh instance through create and runs invokeSuspend once, and that call
 * completes without suspending.
 */
package app.ringtone.ui;

import android.widget.RelativeLayout;

import app.ui.fragment.CoroutineUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HidePlayerProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewHolder holder;

    public HidePlayerProgressContinuation(PlayerViewHolder playerViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = playerViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HidePlayerProgressContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HidePlayerProgressContinuation continuation = (HidePlayerProgressContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume, so the view is changed only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        RelativeLayout relativeLayout = (RelativeLayout) this.holder.binding.progressBar;
        // Throws a null-pointer error naming progressBar if the binding field is null, instead of
        // failing inside setVisibility.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
        relativeLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
