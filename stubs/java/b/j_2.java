// Holder for the shrunk name b.j_2 (androidx.activity.compose ComponentActivityKt): each member hands on to the real library call.
package b;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /** ComponentActivity.setContent(content) with no parent composition. */
    public static void a(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
