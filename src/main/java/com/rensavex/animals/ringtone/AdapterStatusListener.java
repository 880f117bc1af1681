package com.rensavex.animals.ringtone;

import java.util.Map;

import adsstatus.AdapterState;
import adsstatus.InitCompleteListener;
import adsstatus.InitStatus;

public final class AdapterStatusListener implements InitCompleteListener {

    @Override
    public final void onInitComplete(InitStatus initializationStatus) {
        Map<String, AdapterState> statusMap = initializationStatus.getAdapterStates();
        for (String adapterClass : statusMap.keySet()) {
            AdapterState status = statusMap.get(adapterClass);
        }
    }
}
