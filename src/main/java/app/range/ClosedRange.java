/*
 * Describes a range by its start and inclusive end, both comparable.
 */
package app.range;

public interface ClosedRange<T extends Comparable<? super T>> {
    public T getStart();

    public T getEndInclusive();
}
