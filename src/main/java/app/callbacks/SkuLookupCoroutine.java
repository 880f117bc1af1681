package app.callbacks;

import app.ui.fragment.CoroutineUtils;

import X5.m_2;

import java.util.List;

import l6.p_2;

import v6.w_2;

import b6.d_2;

/**
 * Reports the first product id and its category to the registered purchase callback.
 */
public final class SkuLookupCoroutine extends d6.h_2 implements p_2 {
    public final String category;
    public final List productIds;

    public SkuLookupCoroutine(List list, String str, d_2 continuation) {
        super(2, continuation);
        this.productIds = list;
        this.category = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SkuLookupCoroutine(this.productIds, this.category, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        SkuLookupCoroutine skuLookupCoroutine = (SkuLookupCoroutine) create((w_2) obj,
                (d_2) obj2);
        m_2 unit = m_2.a;
        skuLookupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PurchaseCallback purchaseCallback = BillingHelper.purchaseCallback;
        // Without a registered purchase callback the lookup is silently dropped.
        if (purchaseCallback != null) {
            // Only the first id is reported; an empty list would make this first lookup throw.
            Object firstProductId = Y5.j.N(this.productIds);
            m6.h_2.e("first(...)", firstProductId);
            purchaseCallback.onLookup((String) firstProductId, this.category);
        }
        return m_2.a;
    }
}
