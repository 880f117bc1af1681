package app.callbacks;

import app.ui.fragment.CoroutineUtils;

import X5.m_2;

import Y5.s_2;

import l6.l_2;
import l6.p_2;

import v6.w_2;

import b6.d_2;

/**
 * Used when billing setup fails; the callback receives an empty list instead of an error, so
 * callers see no purchases.
 */
public final class FailureDeliveryCoroutine extends d6.h_2 implements p_2 {
    public final l_2 callback;

    public FailureDeliveryCoroutine(d_2 continuation, l_2 function1) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new FailureDeliveryCoroutine(continuation, this.callback);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        FailureDeliveryCoroutine failureDeliveryCoroutine = (FailureDeliveryCoroutine) create((w_2) obj, (d_2) obj2);
        m_2 unit = m_2.a;
        failureDeliveryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown, so the callback is skipped.
        CoroutineUtils.throwOnFailure(obj);
        s_2 emptyList = s_2.x;
        this.callback.invoke(emptyList);
        return m_2.a;
    }
}
