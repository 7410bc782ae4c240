// Stand-in for Play services' IObjectWrapper proxy: a binder that the remote side answered.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteObjectHandle implements IInterface {
    private final IBinder binder;

    public RemoteObjectHandle(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
