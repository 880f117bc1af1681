/*
 * Sets up app-wide services at process start: the repository's database, analytics, and then the
 * mobile ads SDK. Ads setup uses two locks on AdsSettingManager. Under the first, the
 * AdapterStatusListener is queued, or called at once if setup has already finished. Under the
 * second, the client is bound, listeners are registered, and setup runs on a background, deferred
 * or calling thread, chosen by flags.
 */
package com.rensavex.animals.ringtone;

import adsclient.AdapterInitListener;
import adsclient.AdsSettingManager;
import adsclient.BackgroundInitTask;
import adsclient.ClientConfig;
import adsclient.DeferredInitTask;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.w20;

public class MyApplication extends Application {
    public final app.repository.AnimalRepository repository = app.repository.ViewModelHolder.getViewModel();
    public final app.repository.LifecycleManager lifecycleManager = new app.repository.LifecycleManager();

    @Override
    public final void onCreate() {
        super.onCreate();
        repository.initDatabase(this);
        analytics.AnalyticsLogger.init(this);
        AdapterStatusListener aListener = new AdapterStatusListener();
        AdsSettingManager settings = AdsSettingManager.getInstance();
        // The flags are checked and initializing is set under one lock, so only the first caller
        // goes on to start setup and later callers just join the listener list.
        synchronized (settings.lock) {
            if (settings.initializing) {
                settings.listeners.add(aListener);
                return;
            }
            if (settings.initialized) {
                // Setup has already completed, so the listener gets the stored status right away
                // on this thread.
                aListener.onInitializationComplete(settings.getStatus());
                return;
            }
            settings.initializing = true;
            settings.listeners.add(aListener);
        }
        synchronized (settings.settingLock) {
            // A RemoteException from the client is logged, and execution still continues to the
            // thread choice below.
            try {
                settings.ensureClient(this);
                settings.client.m1(new AdapterInitListener(settings));
                settings.client.L2(new ot());
            } catch (RemoteException e) {
                g30.h("MobileAdsSettingManager initialization failed", e);
            }
            ck.a(this);
            // The background path needs both ll.a and the ck.p9 flag. Failing that, the deferred
            // path needs ll.b and ck.p9. If neither holds, initialize runs on the calling thread.
            if (((Boolean) ll.a.d()).booleanValue() && ((Boolean) ClientConfig.instance.flags.a(ck.p9)).booleanValue()) {
                g30.b("Initializing on bg thread");
                w20.a.execute(new BackgroundInitTask(settings, this));
            } else if (((Boolean) ll.b.d()).booleanValue() && ((Boolean) ClientConfig.instance.flags.a(ck.p9)).booleanValue()) {
                w20.b.execute(new DeferredInitTask(settings, this));
            } else {
                g30.b("Initializing on calling thread");
                settings.initialize(this);
            }
        }
    }
}
