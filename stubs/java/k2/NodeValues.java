// Stand-in support (k2 setters): the real value behind a stand-in wrapper the f1.g_2 composer hands the app
// for a composition local it reads (c3.b_2 Density, androidx.compose.ui.platform.d2_2 ViewConfiguration), or a holder gives it (i2.s_2 MeasurePolicy).
package k2;

public final class NodeValues {
    private NodeValues() {
    }

    public static Object unwrap(Object value) {
        if (value instanceof i2.s_2) {
            return ((i2.s_2) value).real;
        }
        if (value instanceof c3.b_2) {
            return ((c3.b_2) value).real;
        }
        if (value instanceof androidx.compose.ui.platform.d2_2) {
            return ((androidx.compose.ui.platform.d2_2) value).real;
        }
        return value;
    }
}
