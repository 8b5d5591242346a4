/*
 * Lets one Box child override where it sits. placeInBox reads the child's parent data and uses its
 * alignment in place of the alignment shared by the whole box.
 */
package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Parent data of a Box child: its own alignment, and whether it is sized to the box after the
 * other children have set the box size.
 */
class BoxChildData(
    var alignment: Alignment,
    var matchParentSize: Boolean
)

/**
 * Places a child in a box of boxWidth x boxHeight, by its own alignment when it has one, else by
 * the box's alignment.
 */
internal fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment
) {
    /**
     * Parent data of any other type, or none at all, falls back to the box alignment.
     * matchParentSize is not read here.
     */
    val childAlignment = (measurable.parentData as? BoxChildData)?.alignment ?: alignment
    val position = childAlignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection
    )
    /**
     * align already receives the layout direction, so place, which does not mirror, is used rather
     * than placeRelative.
     */
    placeable.place(position)
}
