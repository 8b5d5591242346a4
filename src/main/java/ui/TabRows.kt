package ui

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The app's scrollable tab row: Material's ScrollableTabRow with the app's colours and padding. */
object TabRows {
    /**
     * A scrollable row of [tabs] with [selectedIndex] selected, [indicator] drawn under the selected tab and
     * [divider] under the row. [extra] is a reference argument that every caller leaves at its default (null);
     * it does not change the row.
     */
    @Composable
    @JvmStatic
    @JvmName("scrollableTabRow")
    fun scrollableTabRow(
        selectedIndex: Int,
        modifier: Modifier = Modifier,
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(backgroundColor),
        edgePadding: Dp = TabRowDefaults.ScrollableTabRowPadding,
        indicator: @Composable (List<TabPosition>) -> Unit,
        divider: @Composable () -> Any?,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null,
        tabs: @Composable () -> Any?,
    ) {
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            edgePadding = edgePadding,
            indicator = indicator,
            divider = { divider() },
            tabs = { tabs() },
        )
    }
}
