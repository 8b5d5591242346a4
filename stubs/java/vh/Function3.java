// Stand-in for the half-renamed name vh.Function3 (kotlin.jvm.functions.Function3): it IS a Function3; the
// app's lambdas of this name implement invoke themselves.
package vh;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, q_2<P1, P2, P3, R> {
    /** invoke(p1, p2, p3), which the app's lambdas of this name implement (so this stays a functional interface). */
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    /** z(p1, p2, p3) (vh.q_2's name of invoke, for callers that hold it as a vh.q_2): hands on to invoke. */
    @SuppressWarnings("unchecked")
    @Override
    default Object z(Object p1, Object p2, Object p3) {
        return invoke((P1) p1, (P2) p2, (P3) p3);
    }
}
