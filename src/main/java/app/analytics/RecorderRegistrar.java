/*
 * Registers an EventRecorder on the source; the dispatcher stored as sender is what that recorder
 * casts back to EventDispatcher.
 */
package app.analytics;

import dispatch.EventDispatcher;

import events.EventSource;

import relay.EventRelay;

public final class RecorderRegistrar {
    public final EventRelay.Callback sender;

    public RecorderRegistrar(EventSource eventSource, EventDispatcher dispatcher) {
        this.sender = dispatcher;
        eventSource.registerListener(new EventRecorder(this));
    }
}
