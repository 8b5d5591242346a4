// Stand-in for the half-renamed name vh.Function2 (kotlin.jvm.functions.Function2): it IS a Function2; the
// app's lambdas of this name implement invoke themselves.
package vh;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
