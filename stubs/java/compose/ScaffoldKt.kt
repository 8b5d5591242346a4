@file:JvmName("ScaffoldKt")

package compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Holder (stand-in) for androidx.compose.material.ScaffoldKt as the Java menu screen calls it: the
// library's Scaffold has a mangled JVM name (Scaffold-27mzLpw) that Java cannot name, so this
// composable, compiled under the plain name with the same parameters and defaults, hands on to it.

/** Hands on to androidx.compose.material.rememberScaffoldState. */
@Composable
fun rememberScaffoldState(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
): ScaffoldState = androidx.compose.material.rememberScaffoldState(drawerState, snackbarHostState)

/** Hands on to androidx.compose.material.Scaffold with every argument. */
@JvmName("Scaffold")
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    // Any? rather than Unit as the result, so that the Java callers' ComposableLambda (a Function3 returning
    // Object) fits.
    content: @Composable (PaddingValues) -> Any?
) {
    // Content's own result is dropped inside the wrapping lambda, since the library's content
    // returns Unit.
    androidx.compose.material.Scaffold(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
        floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
        drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
        backgroundColor, contentColor
    ) { content(it) }
}
