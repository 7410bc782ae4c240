/*
 * Checks IntRange only through its public behaviour: list collects whatever forEach yields, in
 * order, and each test compares that, a thrown exception, equality, hashCode or toString with
 * fixed values.
 */
package app.math.range;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class IntRangeTest {
    static List<Object> list(IntRange r) {
        List<Object> l = new ArrayList<>();
        r.forEach(l::add);
        return l;
    }

    @Test
    public void iteratesToTheLastValueReachableInWholeSteps() {
        // From 1 by 4 the values are 1, 5, 9; the next, 13, passes the end 10, so the end need not
        // be one of the values.
        assertEquals(List.of(1, 5, 9), list(new IntRange(1, 10, 4)));
        assertEquals(List.of(10, 6, 2), list(new IntRange(10, 1, -4)));
    }

    @Test
    public void refusesZeroAndMinValueSteps() {
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, 0));
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, Integer.MIN_VALUE));
    }

    @Test
    public void emptyRangesAreEqualAndHashToMinusOne() {
        assertEquals(new IntRange(5, 1, 1), new IntRange(9, 0, 2));
        assertEquals(-1, new IntRange(5, 1, 1).hashCode());
        assertNotEquals(new IntRange(1, 3, 1), new IntRange(1, 4, 1));
        assertEquals("1..3", new IntRange(1, 3, 1).toString());
    }
}
