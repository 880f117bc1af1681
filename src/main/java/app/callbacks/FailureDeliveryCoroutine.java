/*
 * Coroutine body that ignores its scope and calls the stored callback with an empty list.
 * BillingSetupListener launches it on the main dispatcher to report a failed billing setup.
 */
package app.callbacks;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FailureDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public FailureDeliveryCoroutine(Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailureDeliveryCoroutine(continuation, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a fresh instance bound to the given continuation, runs its body at once
        // with Unit, and returns Unit.
        FailureDeliveryCoroutine failureDeliveryCoroutine = (FailureDeliveryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        failureDeliveryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value is a failure. Otherwise the callback
        // receives an empty list, never null.
        ResultKt.throwOnFailure(obj);
        java.util.List emptyList = CollectionsKt.emptyList();
        this.callback.invoke(emptyList);
        return Unit.INSTANCE;
    }
}
