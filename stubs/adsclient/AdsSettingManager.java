// Stand-in for the Mobile Ads SDK's initialization manager (MobileAdsSettingManager), under the name
// MyApplication gives it (MyApplication inlines MobileAds.initialize). Not served by any registry.
// Initialization completes at once with no mediation adapters; waiting listeners hear of it on the
// main looper.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.ot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Client client;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public InitializationStatus getStatus() {
        return new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
        }
    }

    public void initialize(Context context) {
        final ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OnInitializationCompleteListener listener : waiting) {
                    listener.onInitializationComplete(getStatus());
                }
            }
        });
    }

    /** The ads client: takes the adapter-init listener and the adapter creator; there are no adapters. */
    public static final class Client {
        public void m1(AdapterInitListener listener) throws RemoteException {
        }

        public void L2(ot adapterCreator) throws RemoteException {
        }
    }
}
