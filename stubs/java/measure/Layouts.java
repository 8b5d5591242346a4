// Holder for the made-up name measure.Layouts (androidx.compose.ui.layout.LayoutKt, as the bank details tab's
// Java calls it): each member hands on to the real library call.
package measure;

public final class Layouts {
    private Layouts() {
    }

    /** materializerOf(modifier), the modifier materializer of a layout node. */
    public static internal.ComposableContent materializerOf(androidx.compose.ui.Modifier modifier) {
        return new internal.ComposableContent(i2.n_2.b(modifier));
    }
}
