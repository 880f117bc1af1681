/*
 * Receiving side of the invalidation callback. onTransact unpacks incoming Binder calls and passes
 * them to onInvalidated. onInvalidated launches an InvalidationCoroutine on the owning client's
 * scope, so the Binder thread returns without waiting for observers to run.
 */
package app.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import jvm.Intrinsics;

public final class InvalidationCallbackStub extends Binder implements InvalidationCallback {
    public final MultiInstanceInvalidationClient owner;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onInvalidated(String[] tables) {
        Intrinsics.checkNotNullParameter("tables", tables);
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.owner;
        // Launching instead of running inline means onInvalidated returns before any observer is
        // notified.
        BuildersKt.launch((CoroutineScope) multiInstanceInvalidationClient.scope, null, new InvalidationCoroutine(tables, multiInstanceInvalidationClient, null), 3);
    }

    public InvalidationCallbackStub(MultiInstanceInvalidationClient multiInstanceInvalidationClient) {
        this.owner = multiInstanceInvalidationClient;
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, InvalidationCallback.DESCRIPTOR);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = InvalidationCallback.DESCRIPTOR;
        // Calls in this code range must carry the interface token. enforceInterface throws on a
        // mismatch before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // This code asks for the descriptor. It is answered directly, without calling
        // onInvalidated.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        // Only code 1 maps to onInvalidated. Every other code falls back to the default Binder
        // handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        onInvalidated(data.createStringArray());
        return true;
    }
}
