package app.range;

/**
 * A closed range whose bounds are compared by their natural order, such as FloatRange.
 */
public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
}
