// Holder for the half-renamed name b1.ScaffoldKt (Material's ScaffoldKt, as the quiz activity's Java calls
// it): each member hands on to the real library call (Scaffold through the compose.ScaffoldKt holder, as the
// library's own name is mangled).
package b1;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /** rememberScaffoldState() with the default drawer and snackbar host states. */
    public static ScaffoldState rememberScaffoldState(Composer composer) {
        return androidx.compose.material.ScaffoldKt.rememberScaffoldState(null, null, composer, 0, 3);
    }

    /** Scaffold(...) with every argument; defaults marks the ones left at their default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Scaffold(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape,
            float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        compose.ScaffoldKt.Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }
}
