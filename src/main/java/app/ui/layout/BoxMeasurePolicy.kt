package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Lays children on top of each other in a box. The box is at least the minimum constraints and
 * grows to the largest child that is not matchParentSize. matchParentSize children are then
 * measured to exactly the box size, so they never change it. Each child is placed with placeInBox
 * using the given alignment. The policy's own matchParentSize flag decides whether incoming
 * minimum constraints are passed on to the children.
 */
class BoxMeasurePolicy(
    val alignment: Alignment,
    val matchParentSize: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes the minimum size, for example min 0x0 gives 0x0, and
        // nothing is placed.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }

        // When false, the minimums drop to 0, so children may be smaller than the box and are
        // positioned by alignment.
        val contentConstraints = if (matchParentSize) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }

        // Special-case for a single child.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildData
            // A matchParentSize child is fixed to the minimum size: min 100x50 makes both child
            // and box 100x50. Any other child sets the box to max(min, child): min 100x50 with an
            // 80x70 child gives a 100x70 box.
            val (boxWidth, boxHeight, placeable) = if (boxChildData != null && boxChildData.matchParentSize) {
                val width = constraints.minWidth
                val height = constraints.minHeight
                Triple(width, height, measurable.measure(Constraints.fixed(width, height)))
            } else {
                val placeable = measurable.measure(contentConstraints)
                Triple(
                    max(constraints.minWidth, placeable.width),
                    max(constraints.minHeight, placeable.height), placeable
                )
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }

        var hasMatchParentSizeChildren = false
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        // Slots for matchParentSize children stay null until the second pass fills them.
        val placeables = arrayOfNulls<Placeable>(measurables.size)

        // First measure children which are not matchParentSize, to determine the size
        // of the Box.
        for (i in measurables.indices) {
            val measurable = measurables[i]
            val boxChildData = measurable.parentData as? BoxChildData
            if (boxChildData != null && boxChildData.matchParentSize) {
                hasMatchParentSizeChildren = true
            } else {
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable
                // For example, children of 40x90 and 120x30 with min 0x0 give a 120x90 box.
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            }
        }

        // Each dimension is fixed to the box size; if it is Infinity, the minimum falls to 0 and
        // the maximum stays unbounded.
        if (hasMatchParentSizeChildren) {
            // If we have children expanding to parent, remeasure them.
            val matchParentSizeConstraints = Constraints(
                if (boxWidth != Constraints.Infinity) boxWidth else 0,
                boxWidth,
                if (boxHeight != Constraints.Infinity) boxHeight else 0,
                boxHeight
            )
            for (i in measurables.indices) {
                val measurable = measurables[i]
                val boxChildData = measurable.parentData as? BoxChildData
                if (boxChildData != null && boxChildData.matchParentSize) {
                    // These are measured only after the box size is known, so they fill the box
                    // but do not enlarge it.
                    placeables[i] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        return layout(boxWidth, boxHeight) {
            for (i in placeables.indices) {
                // The !! holds because every index was filled in one of the two passes.
                val placeable = placeables[i]!!
                val measurable = measurables[i]
                placeInBox(
                    placeable,
                    measurable,
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }
}
