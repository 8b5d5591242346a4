// Holder for the shrunk name r1.e (ComposedModifierKt): each member hands on to the real library call.
package r1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class e {
    private e() {
    }

    /** Modifier.composed(inspectorInfo, factory). */
    public static r1.Modifier a(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return r1.Modifier.of(ComposedModifierKt.composed(modifier, inspectorInfo, factory));
    }
}
