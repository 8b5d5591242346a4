// Stand-in for the half-renamed name vh.Function1 (kotlin.jvm.functions.Function1): it IS a Function1; the
// app's lambdas of this name implement invoke themselves; the vh short name hands on to invoke.
package vh;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, l_2<P1, R> {
    /** invoke(p1), which the app's lambdas of this name implement (so this stays a functional interface). */
    @Override
    R invoke(P1 p1);

    /** B(p1) (vh.l_2's name of invoke, for callers that hold it as a vh.l_2): hands on to invoke. */
    @SuppressWarnings("unchecked")
    @Override
    default Object B(Object p1) {
        return invoke((P1) p1);
    }
}
