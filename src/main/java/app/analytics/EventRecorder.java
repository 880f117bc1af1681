/*
 * Sends each event that has a source and a name outside ExcludedEvents.NAMES to the registrar's
 * dispatcher as code 3, carrying its name, timestamp and parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

import dispatch.EventDispatcher;

import events.EventSource;

public final class EventRecorder implements EventSource.EventListener {
    public final RecorderRegistrar owner;

    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String source, String name) {
        if (source == null || ExcludedEvents.NAMES.contains(name)) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("name", name);
        data.putLong("timestampInMillis", timestampMillis);
        data.putBundle("params", bundle);
        ((EventDispatcher) this.owner.sender).dispatch(3, data);
    }

    public EventRecorder(RecorderRegistrar recorderRegistrar) {
        this.owner = recorderRegistrar;
    }
}
