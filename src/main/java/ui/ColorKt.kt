package ui

import androidx.compose.ui.graphics.Color

/** Colours of the Compose screens, as the raw colour values compiled code passes. */
object ColorKt {
    /** Tint of the icons inside text fields (the password visibility toggle): a mid grey. */
    @JvmField
    val iconTint: Long = Color(0xFF757575).value.toLong()
}
