package functions;

import core.Sink;

/**
 * A function of no arguments returning R; also a Sink of R.
 */
public interface Function0<R> extends Sink<R> {
    R invoke();
}
