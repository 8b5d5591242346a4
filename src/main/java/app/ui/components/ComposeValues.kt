package app.ui.components

import androidx.compose.material.Colors

/**
 * Values of Compose classes that Java code cannot read directly (their getters carry mangled
 * names): each returns the value as compiled code passes it on.
 */
object ComposeValues {
    /** The theme's error colour, as the packed long of a Color. */
    @JvmStatic
    fun errorColor(colors: Colors): Long = colors.error.value.toLong()
}
