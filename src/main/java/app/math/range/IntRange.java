/*
 * Progression with value equality, a matching hash and a text form.
 */
package app.math.range;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0, 1);
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean equals(java.lang.Object obj) {
        if (obj instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds; otherwise only first and last
            // are compared.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange range = (IntRange) obj;
            return this.first == range.first && this.last == range.last;
        }
        return false;
    }

    public final int hashCode() {
        // Every empty range hashes to -1 to match equals; for example 2..5 hashes to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    /**
     * Prints first..last, for example 1..7; the step is not shown.
     */
    public final java.lang.String toString() {
        return this.first + ".." + this.last;
    }
}
