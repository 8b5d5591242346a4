// Holder for the half-renamed name compose.LayoutKt (androidx.compose.ui.layout.LayoutKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.Modifier;

public final class LayoutKt {
    private LayoutKt() {
    }

    /** materializerOf(modifier): applies the modifier to the layout node being composed. */
    @SuppressWarnings("deprecation")
    public static ComposableLambdaImpl materializerOf(Modifier modifier) {
        // The library returns its materializer Function3 directly; this holder wraps it in this
        // package's ComposableLambdaImpl instead.
        return new ComposableLambdaImpl(androidx.compose.ui.layout.LayoutKt.materializerOf(modifier));
    }
}
