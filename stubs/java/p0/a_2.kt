// Stand-in for the shrunk name p0.a_2 (androidx.compose.foundation BackgroundElement, as the app's Java makes
// it: `new p0.a_2(color, brush, alpha, shape, flags)`): it IS the real Modifier.background of the brush (or,
// without one, of the color) in the shape, and hands every member on to it.
package p0

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

class a_2(color: Any?, brush: Any?, alpha: Float, shape: Any?, @Suppress("UNUSED_PARAMETER") flags: Int) :
    Modifier by background(color, brush, alpha, shape) {

    private companion object {
        fun background(color: Any?, brush: Any?, alpha: Float, shape: Any?): Modifier {
            val realShape: Shape = when (shape) {
                is w1.`e0_2$a` -> shape.shape
                is Shape -> shape
                else -> RectangleShape
            }
            val realBrush = when (brush) {
                is w1.y_2 -> brush.brush
                is androidx.compose.ui.graphics.Brush -> brush
                else -> null
            }
            // With both a brush and a color, this stub paints only the brush; Compose's
            // BackgroundElement draws the color, then the brush over it.
            return if (realBrush != null) {
                Modifier.background(realBrush, realShape, alpha)
            } else {
                val realColor = when (color) {
                    is w1.s_2 -> Color(color.a.toULong())
                    is Color -> color
                    else -> Color.Unspecified
                }
                Modifier.background(realColor, realShape)
            }
        }
    }
}
