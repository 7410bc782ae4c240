// Stand-in for the Play services binder proxy base: obtainData() starts a call with the interface
// token, transact() sends it through the project's app.ipc.BinderProxy and gives the reply.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderProxy;

public class ProxyBase {
    private final BinderProxy proxy;
    private final String descriptor;

    // The int names the interface version in the real base; nothing here reads it.
    public ProxyBase(IBinder binder, String descriptor, int i) {
        this.proxy = new BinderProxy(binder);
        this.descriptor = descriptor;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    // Recycles data; the caller recycles the reply.
    protected final Parcel transact(Parcel data, int code) throws RemoteException {
        return this.proxy.transactForReply(data, code);
    }
}
