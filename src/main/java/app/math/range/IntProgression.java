/*
 * Arithmetic progression of ints from first toward last by step. The constructor rejects invalid
 * steps and moves last onto the final value actually reached, and iteration is handed to
 * IntProgressionIterator.
 */
package app.math.range;

import java.util.Iterator;

public abstract class IntProgression implements Iterable {
    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Integer.MIN_VALUE has no positive negation, and the negative-step branch computes -step.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        if (step > 0) {
            if (first < last) {
                // Each remainder is shifted into the range 0 to step-1 so negative numbers work.
                // For 1 to 9 by 3: 9%3=0 and 1%3=1, and (0-1)%3 becomes 2, so last becomes 7 and
                // the values are 1, 4, 7.
                int modulo = last % step;
                if (modulo < 0) modulo += step;
                
                int modulo2 = first % step;
                if (modulo2 < 0) modulo2 += step;
                
                int modulo3 = (modulo - modulo2) % step;
                if (modulo3 < 0) modulo3 += step;
                
                last -= modulo3;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (first > last) {
                int absStep = -step;
                int modulo = first % absStep;
                if (modulo < 0) modulo += absStep;
                
                int modulo2 = last % absStep;
                if (modulo2 < 0) modulo2 += absStep;
                
                int modulo3 = (modulo - modulo2) % absStep;
                if (modulo3 < 0) modulo3 += absStep;
                
                // Mirror case: for 10 down to 1 by -4, 10%4=2 and 1%4=1, a difference of 1, so
                // last becomes 2 and the values are 10, 6, 2.
                last += modulo3;
            }
        }
        this.last = last;
        this.step = step;
    }

    public final int first;
    public final int last;
    public final int step;

    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
