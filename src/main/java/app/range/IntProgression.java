/*
 * Holds first, last and a non-zero step; each iterator call starts a fresh walk.
 */
package app.range;

/**
 * Ints from first to last by step; IntRange is the progression with step 1.
 */
public abstract class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    public boolean isEmpty() {
        // The progression is empty when last lies behind first in the step's direction: first 5
        // and last 1 is empty for step 1 but not for step -1.
        return step > 0 ? first > last : first < last;
    }
}
