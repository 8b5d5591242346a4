// Stand-in for the half-renamed name vh.Function3 (kotlin.jvm.functions.Function3): it IS a Function3; the
// app's lambdas of this name implement invoke themselves.
package vh;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
