/*
 * Restyles tab titles when the selection changes, and reselecting a tab changes nothing. Only the
 * title text view's typeface style is touched.
 */
package screens

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import `in`.droom.eco.R

/**
 * Marks the selected preview tab: its title (R.id.tab_title in the tab's custom view) is bold
 * while selected and normal again once another tab is chosen.
 */
class PreviewTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = setBold(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = setBold(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun setBold(tab: TabLayout.Tab, bold: Boolean) {
        // A tab without a custom view, or whose custom view has no tab_title text view, is left as
        // it is.
        val title = tab.customView?.findViewById<TextView>(R.id.tab_title) ?: return
        // A null typeface with a style keeps the default family and applies only bold or normal.
        title.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
