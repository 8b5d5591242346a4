// Holder for the half-renamed name b.ComponentActivityKt (androidx.activity.compose ComponentActivityKt):
// each member hands on to the real library call.
package b;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /** ComponentActivity.setContent(content) with no parent composition. */
    @SuppressWarnings("rawtypes")
    public static void setContent(ComponentActivity activity, Function2 content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }
}
