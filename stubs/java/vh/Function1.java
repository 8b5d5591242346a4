// Stand-in for the half-renamed name vh.Function1 (kotlin.jvm.functions.Function1): it IS a Function1; the
// app's lambdas of this name implement invoke themselves.
package vh;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
