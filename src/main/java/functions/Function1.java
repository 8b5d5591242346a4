package functions;

import core.Sink;

/**
 * A function of one argument returning R; also a Sink of R.
 */
public interface Function1<P1, R> extends Sink<R> {
    R invoke(P1 p1);
}
