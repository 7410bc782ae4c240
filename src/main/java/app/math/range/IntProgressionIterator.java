/*
 * Iterates a progression whose last value is reachable from first in whole steps, returning boxed
 * ints and stopping exactly at last.
 */
package app.math.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public boolean hasNext;
    public int next;
    public final int last;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z;
        if (step > 0) {
            z = first <= last;
        } else {
            z = first >= last;
        }
        this.hasNext = z;
        // For an empty progression hasNext starts false, so the first call to next() throws.
        this.next = z ? first : last;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final Object next() {
        int i = this.next;
        // Reaching last clears hasNext instead of stepping past it, which avoids int overflow near
        // the limits. For 1, 4, 7 the iterator returns 7 and then throws on the next call.
        if (i == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return Integer.valueOf(i);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
