/*
 * Binder interface of the invalidation service. registerClient returns an id, registerCallback
 * attaches a callback under an id, and broadcastInvalidation sends changed tables tagged with the
 * sender's id.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    void registerCallback(InvalidationCallback callback, int clientId) throws RemoteException;

    int registerClient(InvalidationCallback callback, String name) throws RemoteException;
}
