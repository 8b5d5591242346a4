/*
 * Represents a float interval with an inclusive end, shown as start..end.
 */
package app.range;

public final class FloatRange implements ComparableRange<Float> {
    public final float start;
    public final float endInclusive;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            FloatRange that = (FloatRange) other;
            // A range is empty when start is not at most end; this form also counts NaN bounds as
            // empty.
            boolean thisEmpty = !(this.start <= this.endInclusive);
            boolean thatEmpty = !(that.start <= that.endInclusive);
            // Bounds are skipped only when both ranges are empty, so 5..1 equals 3..2, but 1..5
            // does not equal 1..6.
            if (!thisEmpty || !thatEmpty) {
                if (that.start != this.start || that.endInclusive != this.endInclusive) {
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
        // Every empty range hashes to -1, matching equals, which treats all empty ranges as one
        // value.
        return !(this.start <= this.endInclusive) ? -1 : Float.valueOf(this.start).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public final Float getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final Float getStart() {
        return this.start;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append(this.start).append("..").append(this.endInclusive).toString();
    }

    public FloatRange() {
        this.start = 0.0F;
        this.endInclusive = 0.0F;
    }


}
