/*
 * Gives Compose a Shape whose outline is a half disc standing on the middle of the bottom edge.
 */
package app.ui.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * radius is in pixels and is used without any density conversion. It is not limited by the size,
 * so a radius above half the width makes the arc reach past the sides.
 */
class RoundedTopShape(val radius: Float) : Shape {
    /**
     * The outline is a half disc of the given radius, centred on the midpoint of the bottom edge
     * and bulging upward. For example, a 100 by 40 size with radius 10 uses the oval (40, 30, 60,
     * 50).
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val f = this.radius
        val createPath = Path()
        createPath.reset()
        createPath.arcTo(
            Rect((size.width / 2) - f, size.height - f, (size.width / 2) + f, size.height + f),
            180.0f, 180.0f, false
        )
        // Closing the path adds the straight diameter along the bottom edge, which seals the half
        // disc.
        createPath.close()
        return Outline.Generic(createPath)
    }
}
