// Stand-in for the half-renamed name vh.Function2 (kotlin.jvm.functions.Function2): it IS a Function2; the
// app's lambdas of this name implement invoke themselves; the vh short name hands on to invoke.
package vh;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, p_2<P1, P2, R> {
    /** invoke(p1, p2), which the app's lambdas of this name implement (so this stays a functional interface). */
    @Override
    R invoke(P1 p1, P2 p2);

    /** a0(p1, p2) (vh.p_2's name of invoke, for callers that hold it as a vh.p_2): hands on to invoke. */
    @SuppressWarnings("unchecked")
    @Override
    default Object a0(Object p1, Object p2) {
        return invoke((P1) p1, (P2) p2);
    }
}
