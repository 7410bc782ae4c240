/*
 * Binder proxy with two calls that marshal identical arguments: a handle, a constant package-name
 * string, an int and a second handle. They differ only in the transaction code, 2 or 3, passed to
 * transact, and each reply is read back as a remote object handle.
 */
package app.ads.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsPreloaderProxy extends binder.ProxyBase {
    public AdsPreloaderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public final dynamic.RemoteObjectHandle createAdLoaderBuilder(dynamic.LocalObjectHandle handle, int i, dynamic.LocalObjectHandle extraHandle) throws RemoteException {
        Parcel data = obtainData();
        marshal.ParcelHelper.writeHandle(data, handle);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(i);
        marshal.ParcelHelper.writeHandle(data, extraHandle);
        // Same parcel layout as createAdLoaderWithParams below; only the code differs, so swapping
        // the codes would invoke the other remote method.
        return handles.HandleReader.readHandle(transact(data, 2));
    }

    public final dynamic.RemoteObjectHandle createAdLoaderWithParams(dynamic.LocalObjectHandle handle, int i, dynamic.LocalObjectHandle extraHandle) throws RemoteException {
        Parcel data = obtainData();
        marshal.ParcelHelper.writeHandle(data, handle);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(i);
        marshal.ParcelHelper.writeHandle(data, extraHandle);
        return handles.HandleReader.readHandle(transact(data, 3));
    }
}
