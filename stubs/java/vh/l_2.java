// Stand-in for the shrunk name vh.l_2 (kotlin.jvm.functions.Function1, whose invoke the app's Java names B):
// it IS a Function1; the app's lambdas implement B, and invoke hands on to it, passing a composer the
// Compose runtime hands in as the f1.g_2 wrapper (f1.g_2.wrap), as the app's lambdas cast it.
package vh;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    Object B(Object p1);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1) {
        return (R) B(f1.g_2.wrap(p1));
    }
}
