// Holder for the shrunk name g3.g0_2 (androidx.constraintlayout.compose.ToolingUtilsKt): each member hands on to
// the real library call.
package g3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class g0_2 {
    private g0_2() {
    }

    /** semantics.designInfoProvider = provider. */
    public static void a(SemanticsPropertyReceiver semantics, DesignInfoProvider provider) {
        ToolingUtilsKt.setDesignInfoProvider(semantics, provider);
    }
}
