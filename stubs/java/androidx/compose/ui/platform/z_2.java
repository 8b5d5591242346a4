// Holder for the shrunk name androidx.compose.ui.platform.z_2 (AndroidCompositionLocals.android.kt):
// each member hands on to the real library value.
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;

public final class z_2 {
    /** LocalContext. */
    public static final ProvidableCompositionLocal<Context> b_4 = AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalLifecycleOwner. */
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<LifecycleOwner> d_4 = AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();

    private z_2() {
    }
}
