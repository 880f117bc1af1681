/*
 * Hides a favorite row's progress overlay as a coroutine body. create copies the captured holder
 * onto a new continuation, and invoke runs that copy at once with Unit and returns Unit.
 */
package app.ringtone.ui;

import android.widget.RelativeLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavAnimalViewHolder $holder;

    public HideProgressCoroutine(FavAnimalViewHolder favAnimalViewHolder, Continuation continuation) {
        super(2, continuation);
        this.$holder = favAnimalViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideProgressCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideProgressCoroutine coroutine = (HideProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result, before the view is touched.
        ResultKt.throwOnFailure(obj);
        RelativeLayout relativeLayout = (RelativeLayout) this.$holder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
        // 8 is View.GONE, so the overlay also stops taking layout space. Because this changes a
        // view, it is expected to run on the main thread.
        relativeLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
