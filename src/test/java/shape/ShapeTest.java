/*
 * Round-trips Shape.SQAURE and Shape.CIRCLE through a Parcel as a typed array read back with
 * Shape.CREATOR, rewinding before the read, and expects equal elements in the same order.
 */
package shape;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeTest {
    @Test
    public void readsBackThroughCreator() {
        Shape[] s = {Shape.SQAURE, Shape.CIRCLE};
        Parcel p = Parcel.obtain();
        p.writeTypedArray(s, 0);
        p.setDataPosition(0);
        Shape[] r = p.createTypedArray(Shape.CREATOR);
        assertArrayEquals(s, r);
        p.recycle();
    }
}
