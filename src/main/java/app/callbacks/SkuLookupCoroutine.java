/*
 * Notifies the shared purchase callback held in BillingHelper with the first product id and the
 * category captured at construction. It does nothing when no callback is registered.
 */
package app.callbacks;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SkuLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String category;
    /**
     * When a callback is registered, this list must be non-empty, because first throws
     * NoSuchElementException on an empty list, and its first element must be a String for the cast
     * below.
     */
    public final List productIds;

    public SkuLookupCoroutine(List list, String str, Continuation continuation) {
        super(2, continuation);
        this.productIds = list;
        this.category = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkuLookupCoroutine(this.productIds, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SkuLookupCoroutine skuLookupCoroutine = (SkuLookupCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        skuLookupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback is read from BillingHelper when the coroutine runs, not when it is built,
        // so whichever callback is registered at that moment is used.
        PurchaseCallback purchaseCallback = BillingHelper.purchaseCallback;
        if (purchaseCallback != null) {
            Object firstProductId = kotlin.collections.CollectionsKt.first(this.productIds);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstProductId, "first(...)");
            // Example: ids ["premium", "extra"] with category "inapp" call onPurchase("premium",
            // "inapp"); the remaining ids are ignored.
            purchaseCallback.onPurchase((String) firstProductId, this.category);
        }
        return Unit.INSTANCE;
    }
}
