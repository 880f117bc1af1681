/*
 * Observer that forwards local table invalidations to other processes. onInvalidated converts the
 * changed-table set to an array and broadcasts it through the owning client's service under that
 * client's id.
 */
package app.room;

import android.os.RemoteException;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import jvm.Intrinsics;

public final class RemoteObserver extends InvalidationObserver {
    public final MultiInstanceInvalidationClient owner;

    public RemoteObserver(MultiInstanceInvalidationClient multiInstanceInvalidationClient, String[] tables) {
        super(tables);
        this.owner = multiInstanceInvalidationClient;
    }

    @Override
    public final void onInvalidated(Set set) {
        String[] tableNames;
        Intrinsics.checkNotNullParameter("tables", set);
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.owner;
        // Once the client's stopped flag is set, nothing is broadcast.
        if (((AtomicBoolean) multiInstanceInvalidationClient.stopped).get()) {
            return;
        }
        try {
            InvalidationService invalidationService = (InvalidationService) multiInstanceInvalidationClient.service;
            // A null service means none is bound yet, and the change is dropped without error.
            if (invalidationService != null) {
                int clientId = multiInstanceInvalidationClient.clientId;
                tableNames = (String[]) set.toArray(new String[0]);
                invalidationService.broadcastInvalidation(clientId, tableNames);
            }
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot broadcast invalidation", e);
        }
    }
}
