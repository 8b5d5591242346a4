// Stand-in for the shrunk name vh.p_2 (kotlin.jvm.functions.Function2, whose invoke the app's Java names a0):
// it IS a Function2; the app's lambdas implement a0, and invoke hands on to it, passing a composer the
// Compose runtime hands in as the f1.g_2 wrapper (f1.g_2.wrap), as the app's lambdas cast it.
package vh;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object a0(Object p1, Object p2);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1, P2 p2) {
        return (R) a0(f1.g_2.wrap(p1), f1.g_2.wrap(p2));
    }
}
