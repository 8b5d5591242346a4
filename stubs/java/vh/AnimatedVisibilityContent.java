// Stand-in for the half-renamed name vh.AnimatedVisibilityContent (kotlin.jvm.functions.Function3, NAMES.md):
// it IS a Function3; the app's lambdas of this name implement invoke themselves.
package vh;

public interface AnimatedVisibilityContent<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
