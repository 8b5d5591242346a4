// Stand-in for the shrunk name vh.r_2 (kotlin.jvm.functions.Function4, whose invoke the app's Java names J):
// it IS a Function4; the app's lambdas implement J, and invoke hands on to it, passing a composer the
// Compose runtime hands in as the f1.g_2 wrapper (f1.g_2.wrap), as the app's lambdas cast it.
package vh;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    Object J(Object p1, Object p2, Object p3, Object p4);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) J(f1.g_2.wrap(p1), f1.g_2.wrap(p2), f1.g_2.wrap(p3), f1.g_2.wrap(p4));
    }
}
