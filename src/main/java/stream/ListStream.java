/*
 * Each map wraps the previous iterator, so reading the mapped stream advances the source stream.
 * The list is read through its own iterator as elements are taken. remove is left at Iterator's
 * default on mapped streams.
 */
package stream;

import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * A one-pass sequence over a list: of() wraps the list's iterator, map() gives a sequence whose
 * elements are mapped lazily as they are read. Callers drain the public iterator.
 */
public final class ListStream<T> {

    public final Iterator<T> iterator;

    private ListStream(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    public static <T> ListStream<T> of(List<T> list) {
        return new ListStream<>(list.iterator());
    }

    public <R> ListStream<R> map(Function<? super T, ? extends R> mapper) {
        // Captured once, so the new stream shares this iterator. Reading either stream advances
        // both, and neither can be read again.
        final Iterator<T> source = this.iterator;
        return new ListStream<>(new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public R next() {
                // mapper runs once for each element read, and only when next is called. Elements
                // that are never read are never mapped.
                return mapper.apply(source.next());
            }
        });
    }
}
