package app.ringtone.ui;

import android.widget.RelativeLayout;

import app.ui.fragment.CoroutineUtils;

import continuations.Continuation;
import lambdas.SuspendLambda;
import functions.Function2;
import runtime.Intrinsics;
import coroutines.CoroutineScope;
import units.Unit;

/**
 * Coroutine body that only hides a ringtone row's progress overlay, for example after a load ends.
 */
public final class HideAdapterProgressContinuation extends SuspendLambda implements Function2 {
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
        HideAdapterProgressContinuation continuation = (HideAdapterProgressContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.instance;
        // The body's result is discarded; callers always get Unit back.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        // The overlay is a RelativeLayout that wraps the spinner, so hiding it hides the whole
        // loading block.
        RelativeLayout relativeLayout = (RelativeLayout) holder.binding.progressBar;
        Intrinsics.checkExpression("progressBar", relativeLayout);
        relativeLayout.setVisibility(8);
        return Unit.instance;
    }
}
