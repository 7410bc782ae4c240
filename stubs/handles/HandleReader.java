// Stand-in for IObjectWrapper.Stub.asInterface on a reply: reads the answered binder (null gives
// null) and recycles the reply.
package handles;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.RemoteObjectHandle;

public final class HandleReader {
    public static RemoteObjectHandle readHandle(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new RemoteObjectHandle(binder);
    }
}
