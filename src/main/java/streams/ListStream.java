/*
 * Holds the iterator taken once in of(), and copies nothing. A null iterable throws there.
 */
package streams;

import java.util.Iterator;

/**
 * A lazy sequence over a list's elements: callers read them through iterator (once).
 */
public final class ListStream<T> {
    public final Iterator<? extends T> iterator;

    private ListStream(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public static <T> ListStream<T> of(Iterable<? extends T> items) {
        return new ListStream<>(items.iterator());
    }
}
