// Stand-in for the shrunk name w1.m0_2 (androidx.compose.ui.graphics.SolidColor, as the app's Java builds the
// fill of its icons from a packed color): holds the library's SolidColor of that color.
package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class m0_2(color: Long) {
    @JvmField
    val real: SolidColor = SolidColor(Color(color.toULong()))
}
