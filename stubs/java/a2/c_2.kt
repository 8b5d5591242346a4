// Stand-in for the shrunk name a2.c_2 (androidx.compose.ui.graphics.vector.ImageVector, whose Builder the app's
// Java uses to build its cached icons: a_2 = ImageVector.Builder, a_2.c = addPath, d = build). The builder
// wraps the library's one; the icon it builds is the library's ImageVector.
package a2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class c_2 private constructor() {
    /**
     * ImageVector.Builder(name, defaultWidth (dp), defaultHeight (dp), viewportWidth, viewportHeight, tintColor,
     * tintBlendMode); defaults marks the arguments left at their default (32 tint color, 64 blend mode).
     */
    class a_2(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        defaults: Int,
    ) {
        /**
         * Only bits 32 and 64 of defaults are read. Any other set bit is ignored here and the
         * passed value is used, whereas ImageVector.Builder's own defaults constructor would give
         * name its default when that bit is set.
         */
        @JvmField
        val real: ImageVector.Builder = ImageVector.Builder(
            name = name,
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
            tintBlendMode = if (defaults and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        )

        /** build(). */
        fun d(): ImageVector = real.build()

        companion object {
            /** addPath(pathData, fill = fill) with the library's defaults for the rest. */
            @JvmStatic
            fun c(builder: a_2, pathData: List<PathNode>, fill: w1.m0_2) {
                builder.real.addPath(pathData = pathData, fill = fill.real)
            }

            /** BlendMode of its int value (the value class's box). */
            private fun blendMode(value: Int): BlendMode =
                BlendMode::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as BlendMode
        }
    }
}
