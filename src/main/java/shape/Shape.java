/*
 * Two-constant enum that can travel in a Parcel: writeToParcel stores the constant's name, and
 * CREATOR, a ShapeCreator, serves as its Parcelable creator.
 */
package shape;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public enum Shape implements Parcelable {
    CIRCLE,
    SQAURE;

    public static final Parcelable.Creator<Shape> CREATOR = new ShapeCreator(24);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(name());
    }
}
