/*
 * Wraps a remote IBinder as the client side of a call. A caller takes a request parcel from
 * obtainRequestParcel, writes its arguments, then hands it to transactAndRead, which sends it
 * synchronously and returns the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The token is written first so the receiving side's enforceInterface can match the descriptor
     * before it reads any arguments.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The request parcel is always recycled. On a RuntimeException, including one that
     * readException rethrows from the remote side, the reply is recycled too before rethrowing.
     * Otherwise the caller owns the returned reply.
     */
    public final Parcel transactAndRead(Parcel parcel, int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            remote.transact(code, parcel, response, 0);
            response.readException();
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return response;
    }
}
