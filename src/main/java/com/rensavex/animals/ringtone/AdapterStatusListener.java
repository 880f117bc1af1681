/*
 * Receives the ads SDK's initialization result and walks its adapter status map, looking up each
 * adapter's status by its class-name key.
 */
package com.rensavex.animals.ringtone;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterStatusListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Iterates the keys and fetches each value, so an empty map means the body never runs.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
        }
    }
}
