/*
 * Suspend lambda that hides a ringtone item's progress overlay by setting it to View.GONE (8) and
 * returns Unit. invoke builds a fresh instance through create, tied to the given continuation, and
 * runs it at once. Nothing suspends, so a single invokeSuspend call finishes the work.
 */
package app.ringtone.ui;

import android.widget.RelativeLayout;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HideAdapterProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RingtoneViewHolder holder;

    public HideAdapterProgressContinuation(RingtoneViewHolder ringtoneViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = ringtoneViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideAdapterProgressContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the held view holder into a new instance, so each launch has its own
        // object; the scope argument is only cast and is not otherwise used.
        HideAdapterProgressContinuation continuation = (HideAdapterProgressContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RelativeLayout relativeLayout = (RelativeLayout) holder.binding.progressBar;
        // Throws a null-pointer error naming progressBar if the binding field is null, instead of
        // failing inside setVisibility.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
        relativeLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
