/*
 * Holds an index, a value array and two points from low to high at the given value. Equality and
 * hash depend only on the index.
 */
package app.peaks;

import geometry.Point;

public final class Tally {

    public Tally(final int index, final int low, final int high, final int value, final int[] values) {
        this.index = index;
        // Both points take value as their second coordinate, e.g. low 2, high 9, value 4 gives
        // (2,4) and (9,4).
        this.segments = new Point[]{new Point(low, (float) value), new Point(high, (float) value)};
        this.values = values;
    }

    public final int index;
    public final Point[] segments;
    public final int[] values;

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Tally)) {
            return false;
        } else {
            Tally t = (Tally) o;
            // Tallies with the same index are equal even if their segments or values differ.
            return t.index == this.index;
        }
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
