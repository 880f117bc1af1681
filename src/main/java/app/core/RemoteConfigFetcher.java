/*
 * Coroutine step that fetches remote config values while honoring a stored minimum fetch interval,
 * then activates them and hands the outcome to a callback holding the PurchaseChecker; a run
 * starts through d, which builds a fresh instance and calls invokeSuspend on it.
 */
package app.core;

import app.ui.fragment.CoroutineUtils;

import X5.k_2;
import X5.m_2;

import b6.d_2;

import d6.h_2;

import f5.i;

import helpers.PurchaseChecker;
import helpers.TaskCallback;

import j5.f_2;

import java.util.HashMap;

import l6.p_2;

import v6.w_2;

import y3.n_2;

// Fetches the remote config, activates it and reports completion to the owner.
public final class RemoteConfigFetcher extends h_2 implements p_2 {
    public final PurchaseChecker configClient;

    public RemoteConfigFetcher(PurchaseChecker configClient, d_2 completion) {
        super(2, completion);
        this.configClient = configClient;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RemoteConfigFetcher(this.configClient, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((RemoteConfigFetcher) create((w_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PurchaseChecker configClient = this.configClient;
        i5.b_2 remoteConfig = (i5.b_2) ((k_2) configClient.remoteConfig).getValue();
        f_2 fetchHandler = remoteConfig.e;
        j5.k_2 metadata = fetchHandler.g;
        long defaultInterval = f_2.i;
        // Falls back to the class default interval when the metadata never stored one.
        long interval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copied so adding the fetch-type header leaves the handler's shared header map unchanged.
        HashMap hashMap = new HashMap<>(fetchHandler.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        n_2 cachedConfigs = fetchHandler.e.b();
        B4.a_2 fetchTask = new B4.a_2(fetchHandler, interval, hashMap);
        n_2 fetched = cachedConfigs.g(fetchHandler.c, fetchTask).l(z4.h_2.INSTANCE, new i(6));
        i5.a_2 activateTask = new i5.a_2(remoteConfig);
        // Activation chains on the fetch task, so the callback fires only after both finish, while
        // this method has already returned.
        fetched.l(remoteConfig.b, activateTask).c(new TaskCallback(1, configClient));
        return m_2.a;
    }
}
