package ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.ui.Modifier

/** The indicator placement of the app's tab rows: the indicator follows the selected tab. */
object TabIndicators {
    /** A modifier that places the indicator under the tab at [tabPosition] (Material's tabIndicatorOffset). */
    @JvmStatic
    fun indicatorOffset(tabPosition: TabPosition): Modifier =
        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
}
