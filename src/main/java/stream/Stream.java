/*
 * Copies the source into its own list in of, so later changes to the source are not seen. Each
 * filter builds a fresh list. toList hands out a copy that callers may change freely.
 */
package stream;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A small eager sequence over a list (written for this build: the class was missing), with the
 * calls the inspection flow makes: {@code Stream.of(list).filter(test).toList()}.
 */
public final class Stream<T> {

    private final List<T> items;

    private Stream(List<T> items) {
        this.items = items;
    }

    public static <T> Stream<T> of(Iterable<? extends T> source) {
        List<T> list = new ArrayList<>();
        // A null source gives an empty stream instead of throwing.
        if (source != null) {
            for (T item : source) {
                list.add(item);
            }
        }
        return new Stream<>(list);
    }

    /** The elements for which the test is true, in order. */
    public Stream<T> filter(Predicate<? super T> test) {
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            // The test runs once per element, in order. For example, [1, 2, 3] with an even test
            // keeps [2].
            if (test.test(item)) {
                kept.add(item);
            }
        }
        return new Stream<>(kept);
    }

    /** A new list of the elements. */
    public List<T> toList() {
        // A copy, so changing the returned list leaves the stream's items as they were.
        return new ArrayList<>(items);
    }
}
