// Stand-in for the half-renamed name vh.Function0 (kotlin.jvm.functions.Function0): it IS a Function0; the
// app's lambdas of this name implement invoke themselves.
package vh;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
