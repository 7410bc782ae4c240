// Stand-in for Play services' ObjectWrapper: a local object offered to the remote side as a binder.
package dynamic;

import android.os.IBinder;

import app.ipc.BinderStub;

public final class LocalObjectHandle extends BinderStub {
    public final Object object;

    public LocalObjectHandle(Object object) {
        this.object = object;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
