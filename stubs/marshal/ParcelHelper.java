// Stand-in for Play services' parcel helper: writes a handle as its binder, or null.
package marshal;

import android.os.Parcel;

import dynamic.LocalObjectHandle;

public final class ParcelHelper {
    public static void writeHandle(Parcel parcel, LocalObjectHandle handle) {
        parcel.writeStrongBinder(handle == null ? null : handle.asBinder());
    }
}
