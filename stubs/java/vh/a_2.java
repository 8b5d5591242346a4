// Stand-in for the shrunk name vh.a_2 (kotlin.jvm.functions.Function0, whose invoke the app's Java names m):
// it IS a Function0; the app's lambdas implement m, and invoke hands on to it.
package vh;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    Object m();

    @SuppressWarnings("unchecked")
    @Override
    default R invoke() {
        return (R) m();
    }
}
