package app.callbacks;

import app.ui.fragment.CoroutineUtils;

import X5.m_2;

import java.util.ArrayList;

import l6.l_2;
import l6.p_2;

import v6.w_2;

import b6.d_2;

/**
 * Delivers a prepared list to the callback inside a coroutine, so the callback runs on whatever
 * dispatcher launched it.
 */
public final class ListDeliveryCoroutine extends d6.h_2 implements p_2 {
    public final l_2 callback;
    public final ArrayList items;

    public ListDeliveryCoroutine(l_2 function1, ArrayList arrayList, d_2 continuation) {
        super(2, continuation);
        this.callback = function1;
        this.items = arrayList;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ListDeliveryCoroutine(this.callback, this.items, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a fresh instance per launch so the captured callback and list are reused without
        // shared coroutine state.
        ListDeliveryCoroutine listDeliveryCoroutine = (ListDeliveryCoroutine) create((w_2) obj,
                (d_2) obj2);
        m_2 unit = m_2.a;
        listDeliveryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.callback.invoke(this.items);
        return m_2.a;
    }
}
