/*
 * Sends an event to its filter's dispatcher as code 2 only when the name is in the filter's set,
 * putting just the name under "events"; timestamp, parameters and source are dropped.
 */
package app.analytics;

import android.os.Bundle;

import app.media.AppUtils;

import dispatch.EventDispatcher;

import eventnames.EventNames;

import events.EventSource;

import java.util.HashSet;

public final class EventForwarder implements EventSource.EventListener {
    public final EventFilter filter;

    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String source, String name) {
        if (!this.filter.names.contains(name)) {
            return;
        }
        Bundle data = new Bundle();
        HashSet excludedNames = ExcludedEvents.NAMES;
        String mapValue = AppUtils.mapValue(name, EventNames.ORIGINAL, EventNames.REPLACEMENT);
        // A non-null result from mapValue over the EventNames original and replacement tables
        // replaces the name before sending.
        if (mapValue != null) {
            name = mapValue;
        }
        data.putString("events", name);
        EventFilter eventFilter = this.filter;
        ((EventDispatcher) eventFilter.sender).dispatch(2, data);
    }

    public EventForwarder(EventFilter eventFilter) {
        this.filter = eventFilter;
    }
}
