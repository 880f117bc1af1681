/*
 * Client-side proxy that turns each service call into a transaction on remote. Each call writes
 * the interface token and its arguments to a pooled Parcel and transacts with its own code: 1 for
 * registerClient, 2 for registerCallback, 3 for broadcastInvalidation. The parcels are recycled in
 * finally blocks, so they are released even when the transaction throws.
 */
package app.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationServiceProxy implements InvalidationService {
    /**
     * Binder of the service. It must be set before any call, because every method transacts on it
     * directly.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeInt(clientId);
            data.writeStringArray(tables);
            // Flag 1 with a null reply sends this call one-way, so the caller does not wait and no
            // remote exception comes back.
            this.remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void registerCallback(InvalidationCallback callback, int clientId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeInt(clientId);
            // Flag 0 makes this a blocking call. readException rethrows any exception the service
            // wrote into the reply.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int registerClient(InvalidationCallback callback, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(name);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            // The id is read only after the exception check, so a failed registration throws
            // instead of returning a value.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
