// Holder for the shrunk name androidx.compose.ui.platform.s0_2 (CompositionLocals.kt): each member
// hands on to the real library value.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class s0_2 {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal<Density> e_3 = CompositionLocalsKt.getLocalDensity();
    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal<LayoutDirection> j_4 = CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal<ViewConfiguration> n_3 = CompositionLocalsKt.getLocalViewConfiguration();
    /** LocalFocusManager. */
    public static final ProvidableCompositionLocal<FocusManager> f_4 = CompositionLocalsKt.getLocalFocusManager();

    private s0_2() {
    }
}
