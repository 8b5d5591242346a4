/*
 * Zero-argument function type whose invoke returns a value of type R.
 */
package functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
