/*
 * Client-side binder proxy that asks a remote process to create ad objects. Each method fills a
 * parcel from the base class's obtainData, sends it with transact under a fixed transaction code,
 * and reads the reply back as a remote object handle through HandleReader. Fields are written in a
 * fixed order: the caller's handle, then a constant package-name string, then the numeric
 * arguments, then any second handle. The receiving side reads them in that same order.
 */
package app.ads.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsCreatorProxy extends binder.ProxyBase {
    public AdsCreatorProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public final dynamic.RemoteObjectHandle createAdLoaderWithParams(dynamic.LocalObjectHandle handle, int i, dynamic.LocalObjectHandle extraHandle) throws RemoteException {
        Parcel data = obtainData();
        marshal.ParcelHelper.writeHandle(data, handle);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(i);
        marshal.ParcelHelper.writeHandle(data, extraHandle);
        return handles.HandleReader.readHandle(transact(data, 8));
    }

    public final dynamic.RemoteObjectHandle createAdLoaderBuilder(dynamic.LocalObjectHandle handle, int i) throws RemoteException {
        Parcel data = obtainData();
        marshal.ParcelHelper.writeHandle(data, handle);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(i);
        return handles.HandleReader.readHandle(transact(data, 2));
    }

    public final dynamic.RemoteObjectHandle createBannerAd(dynamic.LocalObjectHandle handle, int i) throws RemoteException {
        Parcel data = obtainData();
        marshal.ParcelHelper.writeHandle(data, handle);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(i);
        return handles.HandleReader.readHandle(transact(data, 4));
    }

    public final dynamic.RemoteObjectHandle createAdOverlay(dynamic.LocalObjectHandle handle, boolean flag, long value) throws RemoteException {
        Parcel data = obtainData();
        marshal.ParcelHelper.writeHandle(data, handle);
        data.writeString("com.google.android.gms.ads.dynamite");
        // The boolean is written as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        return handles.HandleReader.readHandle(transact(data, 7));
    }
}
