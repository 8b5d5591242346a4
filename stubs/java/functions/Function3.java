// Stand-in for the made-up name functions.Function3 (kotlin.jvm.functions.Function3, as the bank details tab's
// Java declares a composable lambda of three arguments), the same shape as the app's functions.Function0..12.
package functions;

import kotlin.Function;

/**
 * A function of three arguments returning R.
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
