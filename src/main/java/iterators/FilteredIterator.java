/*
 * Filters lazily: hasNext pulls source elements and tests them until one passes, then buffers it,
 * and next hands out that buffered element.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

/**
 * Walks the source iterator and yields only the elements the predicate accepts.
 */
public final class FilteredIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final Predicate<? super T> predicate;
    /**
     * Kept apart from next, so an accepted null element still counts as found.
     */
    private boolean hasNextFound;
    private T next;

    public FilteredIterator(Iterator<? extends T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // The loop stops at the first accepted element, so repeated hasNext calls consume nothing
        // further.
        while (!hasNextFound && source.hasNext()) {
            T candidate = source.next();
            if (predicate.test(candidate)) {
                next = candidate;
                hasNextFound = true;
            }
        }
        return hasNextFound;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the next hasNext search again.
        hasNextFound = false;
        T result = next;
        next = null;
        return result;
    }
}
