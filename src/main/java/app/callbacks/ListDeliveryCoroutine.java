/*
 * Passes the ArrayList captured at construction to the stored callback when the coroutine runs, on
 * whichever dispatcher launched it.
 */
package app.callbacks;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * The list object itself is handed over, not a copy, so changes made to it by the creator or
     * the callback are visible to both.
     */
    public final ArrayList items;

    public ListDeliveryCoroutine(Function1 function1, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListDeliveryCoroutine(this.callback, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a new instance tied to the given continuation and runs it
        // immediately with Unit, so the callback fires within this call.
        ListDeliveryCoroutine listDeliveryCoroutine = (ListDeliveryCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listDeliveryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
