/*
 * Represents an inclusive int range that steps by one; EMPTY is a shared empty range, 1..0.
 */
package app.range;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Bounds are compared unless both ranges are empty, so any two empty ranges are equal,
            // e.g. 3..1 and 1..0.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange that = (IntRange) other;
                if (that.first != this.first || that.last != this.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // -1 for every empty range keeps hashes consistent with equals; otherwise 2..5 hashes to
        // 2*31+5 = 67.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        // Empty means first exceeds last; 4..4 holds one value.
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    @Override
    public final Integer getStart() {
        return this.first;
    }

    @Override
    public final Integer getEndInclusive() {
        return this.last;
    }

    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
