/*
 * Lets a click dispatcher reach a toolbar's search field, which is nullable when absent, and ask
 * the toolbar to refresh.
 */
package app.listeners

import android.widget.EditText

/**
 * A toolbar with a search field, as ClickDispatcher's clear-search branch (0) uses it: the field's
 * text is cleared and the toolbar refreshes its results.
 */
interface AbstractToolbarMenuBinding {
    val searchField: EditText?

    fun refresh()
}
