/*
 * Parcel creator whose type selects what it builds; only type 24 is handled, and any other value
 * throws IllegalStateException from both methods. Unparcelling reads one string and turns it back
 * into the Shape constant, and an unknown name makes valueOf throw IllegalArgumentException.
 */
package shape;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator shared by type: 24 is Shape, the only type used here.
 */
public final class ShapeCreator implements Parcelable.Creator {
    public final int type;

    public ShapeCreator(int type) {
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
