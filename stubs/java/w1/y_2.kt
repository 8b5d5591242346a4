// Stand-in for the shrunk name w1.y_2 (androidx.compose.ui.graphics LinearGradient, as the app's Java builds
// one: `new w1.y_2(colors, start, end, tileMode)` with boxed colors w1.s_2 and packed Offsets): holds the
// real Brush.linearGradient of those values.
package w1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Unlike LinearGradient, which is itself a ShaderBrush, this class only holds a brush and takes no
 * color stops.
 */
class y_2(colors: List<*>, start: Long, end: Long, tileMode: Int) {
    /** The real gradient brush. */
    @JvmField
    val brush: Brush = Brush.linearGradient(
        colors.map { if (it is s_2) Color(it.a.toULong()) else it as Color },
        offset(start),
        offset(end),
        when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
    )

    private companion object {
        /** An Offset from its packed form (x in the high 32 bits, y in the low, as Offset(x, y) packs it). */
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
