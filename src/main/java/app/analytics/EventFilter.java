/*
 * Registers an EventForwarder on the event source and keeps the dispatcher and the name set that
 * forwarder checks; the set starts empty.
 */
package app.analytics;

import dispatch.EventDispatcher;

import events.EventSource;

import relay.EventRelay;

import java.util.HashSet;

public final class EventFilter {
    public final EventRelay.Callback sender;
    public final HashSet names;

    public EventFilter(EventSource eventSource, EventDispatcher dispatcher) {
        this.sender = dispatcher;
        eventSource.registerListener(new EventForwarder(this));
        this.names = new HashSet();
    }
}
