/*
 * Gives a click dispatcher the password field, which is nullable when absent, and a refresh to
 * call after changing it.
 */
package app.listeners

import android.widget.EditText

/**
 * A password field with a show/hide toggle, as ClickDispatcher's branch 1 uses it: the toggle swaps
 * the field's transformation method and the holder then refreshes its toggle icon.
 */
interface PasswordFieldBinding {
    val passwordField: EditText?

    fun refresh()
}
