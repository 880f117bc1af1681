/*
 * Turns the outcome of a product-details query into a single callback call. When the billing
 * response code is 0 (OK), the callback receives the result's product details list; for any other
 * code it receives an empty list. All three inputs are captured at construction and carried into
 * each instance that create makes.
 */
package app.callbacks;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProductDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResult billingResult;
    public final Function1 callback;
    public final QueryProductDetailsResult productDetailsResult;

    public ProductDetailsCoroutine(BillingResult billingResult, Function1 function1, QueryProductDetailsResult queryProductDetailsResult, Continuation continuation) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.callback = function1;
        this.productDetailsResult = queryProductDetailsResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductDetailsCoroutine(this.billingResult, this.callback, this.productDetailsResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a new instance and runs it right away with Unit, so the callback
        // fires within this call.
        ProductDetailsCoroutine productDetailsCoroutine = (ProductDetailsCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productDetailsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: response code 0 with two products gives the callback a two-element list. Any
        // non-zero code gives an empty list, whatever the result object holds.
        if (this.billingResult.getResponseCode() == 0) {
            List<ProductDetails> productDetailsList = this.productDetailsResult.getProductDetailsList();
            // A null list from the result throws here, before the callback is reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
            this.callback.invoke(productDetailsList);
        } else {
            this.callback.invoke(CollectionsKt.emptyList());
        }
        return Unit.INSTANCE;
    }
}
