/*
 * Holds three shared fields whose setup depends on the constructor used. The lifecycle constructor
 * fills all three and then registers a listener on this holder. The InitialData constructor sets
 * only pendingItems and leaves storage and worker null.
 */
package app.billing;

import data.InitialData;

import java.util.ArrayList;

import app.ui.callback.DialogButtonListener;
import coroutines.ResponseUpdateCoroutine;

import hooks.EventSource;

public final class ServiceHolder {
    public volatile Object storage;
    public final Object pendingItems;
    public volatile Object worker;

    public ServiceHolder(EventSource lifecycle) {
        final DialogButtonListener listener = new DialogButtonListener();
        final ResponseUpdateCoroutine worker = new ResponseUpdateCoroutine(2);
        this.storage = listener;
        this.pendingItems = new ArrayList();
        this.worker = worker;

        // Registration comes last, so all three fields are assigned before this holder is handed
        // to the lifecycle source.
        lifecycle.subscribe(new ServiceHolderListener(this));
    }

    /**
     * Neither storage nor worker is assigned here, so both stay null until something else sets
     * them.
     */
    public ServiceHolder(InitialData initialData) {
        this.pendingItems = initialData;
    }
}
