/*
 * Three-argument function type: invoke takes P1, P2, P3 and returns R.
 */
package functions;

import kotlin.Function;

public interface AnimatedVisibilityContent<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
