/*
 * Minimal binder client that wraps a remote IBinder and makes synchronous calls that return the
 * reply parcel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * readException rethrows any exception the remote side reported. The caller owns the returned
     * reply and must recycle it, and data is recycled here in every case, so it must not be reused
     * after the call.
     */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final IBinder asBinder() {
        return this.remote;
    }
}
