/*
 * Draws a text field's start or end selection handle and decides whether a handle position lies
 * inside the field's visible bounds. The composable places the handle at the manager's position
 * and attaches a pointer-input observer. The visibility check builds a box from the four bounding
 * corners and tests the handle against it.
 */
package text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.ResolvedTextDirection
import z0.p0_2

@Composable
internal fun showSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // The callback is remembered per isStartHandle and manager. It is also the pointerInput key,
    // so the gesture block restarts whenever either of them changes.
    val observer = remember(isStartHandle, manager) { YearCallback(manager, isStartHandle) }

    val handlePosition = manager.getHandlePosition(isStartHandle)
    val directions = manager.currentLayout()
    val modifier = Modifier.pointerInput(observer) { p0_2.b(this, observer) }

    SelectionHandle(
        handlePosition,
        isStartHandle,
        direction,
        q2.p_2.g(directions.b_4),
        modifier,
        null
    )
}

internal fun isPositionVisible(
    manager: TextFieldSelectionManager,
    isStartHandle: Boolean
): Boolean {
    val value = manager.textLayoutResult
    // If there is no layout result or no coordinates yet, the handle counts as hidden.
    if (value == null) {
        return false
    } else {
        val coordinates = value.e
        if (coordinates == null) {
            return false
        } else {
            val root = rb.a_2.D(coordinates)
            val bounds = rb.a_2.s(coordinates)
            // Each of the four corners is passed through root.e. The smallest and largest results
            // then form the box used below.
            val offset1 = root.e(Offset(bounds.left, bounds.top))
            val offset2 = root.e(Offset(bounds.right, bounds.top))
            val offset3 = root.e(Offset(bounds.right, bounds.bottom))
            val offset4 = root.e(Offset(bounds.left, bounds.bottom))
            // Box around the transformed corners, mapped back into the field's own coordinates
            val topLeft = coordinates.P(
                Offset(
                    minOf(offset1.x, offset2.x, offset4.x, offset3.x),
                    minOf(offset1.y, offset2.y, offset4.y, offset3.y)
                )
            )
            val bottomRight = coordinates.P(
                Offset(
                    maxOf(offset1.x, offset2.x, offset4.x, offset3.x),
                    maxOf(offset1.y, offset2.y, offset4.y, offset3.y)
                )
            )
            val offset5 = manager.getHandlePosition(isStartHandle)
            val x = offset5.x
            // Both bounds are inclusive. For example, with a box spanning x from 0 to 100, a
            // handle at x 100 passes and one at x 100.5 fails.
            return if (topLeft.x <= x && x <= bottomRight.x) {
                val y = offset5.y
                topLeft.y <= y && y <= bottomRight.y
            } else {
                false
            }
        }
    }
}
