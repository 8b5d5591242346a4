// Stand-in for the made-up name internal.ComposableContent (a composable lambda of three arguments, as the bank
// details tab's Java declares a layout's modifier materializer and a button's content): it IS a Function3 and
// hands on to the real one; a runtime.NodeUpdater argument is handed on as its real SkippableUpdater.
package internal;

import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableContent implements Function3<Object, Object, Object, Object> {
    /** The real lambda. */
    public final Function3 real;

    public ComposableContent(Function3 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Object arg = first instanceof runtime.NodeUpdater ? ((runtime.NodeUpdater) first).real : first;
        return real.invoke(arg, composer, changed);
    }
}
