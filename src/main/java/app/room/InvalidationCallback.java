/*
 * Binder interface through which a process is told the names of tables changed elsewhere.
 * DESCRIPTOR is the token both sides write and check.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
