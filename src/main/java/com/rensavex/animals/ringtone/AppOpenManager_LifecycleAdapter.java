/*
 * Dispatches lifecycle events to AppOpenManager and forwards only ON_START, to onStart. When a
 * MethodCallRecorder is passed in, its calledMethods map records the call, so onStart runs at most
 * once per recorder.
 */
package com.rensavex.animals.ringtone;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import calls.MethodCallRecorder;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallRecorder logger) {
        boolean hasLogger = logger != null;
        // Catch-all ON_ANY dispatches are ignored; only the specific event is handled.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already delivered.
                Map calledMethods = (Map) logger.calledMethods;
                Integer previous = (Integer) calledMethods.get("onStart");
                // Bit 1 marks onStart. With no entry, the mask is 0, so 1 is stored and the call
                // proceeds; a second ON_START sees 1 and returns early.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
