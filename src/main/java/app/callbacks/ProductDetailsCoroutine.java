package app.callbacks;

import app.ui.fragment.CoroutineUtils;

import X5.m_2;

import Y5.s_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import b6.d_2;

import l6.l_2;
import l6.p_2;

import v6.w_2;

/**
 * Passes product details to the callback, or an empty list when the query failed.
 */
public final class ProductDetailsCoroutine extends d6.h_2 implements p_2 {
    public final BillingResult billingResult;
    public final l_2 callback;
    public final QueryProductDetailsResult productDetailsResult;

    public ProductDetailsCoroutine(BillingResult billingResult, l_2 function1, QueryProductDetailsResult queryProductDetailsResult, d_2 continuation) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.callback = function1;
        this.productDetailsResult = queryProductDetailsResult;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ProductDetailsCoroutine(this.billingResult, this.callback, this.productDetailsResult, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ProductDetailsCoroutine productDetailsCoroutine = (ProductDetailsCoroutine) create((w_2) obj,
                (d_2) obj2);
        m_2 unit = m_2.a;
        productDetailsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Only response code 0 (OK) uses the returned list; any other code yields an empty list so
        // the callback never gets null.
        if (this.billingResult.getResponseCode() == 0) {
            List<ProductDetails> productDetailsList = this.productDetailsResult.getProductDetailsList();
            m6.h_2.e("getProductDetailsList(...)", productDetailsList);
            this.callback.invoke(productDetailsList);
        } else {
            this.callback.invoke(s_2.x);
        }
        return m_2.a;
    }
}
