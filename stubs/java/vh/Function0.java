// Stand-in for the half-renamed name vh.Function0 (kotlin.jvm.functions.Function0): it IS a Function0; the
// app's lambdas of this name implement invoke themselves; the vh short name hands on to invoke.
package vh;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, a_2<R> {
    /** invoke(), which the app's lambdas of this name implement (so this stays a functional interface). */
    @Override
    R invoke();

    /** m() (vh.a_2's name of invoke, for callers that hold it as a vh.a_2): hands on to invoke. */
    @Override
    default Object m() {
        return invoke();
    }
}
