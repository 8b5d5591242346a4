/*
 * Steps from first toward last by step and yields last as its final element, e.g. 1, 5, step 2
 * gives 1, 3, 5.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public int next;
    public boolean hasMore;

    @Override
    public final int nextInt() {
        int value = next;
        // last must be reachable from first in whole steps for this equality to end the walk.
        if (value == last) {
            if (!hasMore)
                throw new NoSuchElementException();
            // Clearing hasMore after returning last makes any further nextInt throw.
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A direction against the step means empty, e.g. first 5, last 1, step 1.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;

    }


}
