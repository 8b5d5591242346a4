// Stand-in for the shrunk name vh.q_2 (kotlin.jvm.functions.Function3, whose invoke the app's Java names z):
// it IS a Function3; the app's lambdas implement z, and invoke hands on to it, passing a composer the
// Compose runtime hands in as the f1.g_2 wrapper (f1.g_2.wrap), as the app's lambdas cast it.
package vh;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    Object z(Object p1, Object p2, Object p3);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) z(f1.g_2.wrap(p1), f1.g_2.wrap(p2), f1.g_2.wrap(p3));
    }
}
