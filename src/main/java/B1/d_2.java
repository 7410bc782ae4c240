package B1;

import android.os.Parcel;
import android.os.Parcelable;

import shape.Shape;

/**
 * Parcelable creator shared by type: 24 is shape.Shape, the only type used here.
 */
public final class d_2 implements Parcelable.Creator {
    public final int type;

    public d_2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.type != 24) {
            throw new IllegalStateException("Unknown creator type " + this.type);
        }
        // Shape writes only its constant's name.
        return Shape.valueOf(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.type != 24) {
            throw new IllegalStateException("Unknown creator type " + this.type);
        }
        return new Shape[size];
    }
}
