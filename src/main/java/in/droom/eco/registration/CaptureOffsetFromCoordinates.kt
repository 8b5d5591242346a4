/*
 * A layout callback that stores the composable's measured size, converted from integer pixels to a
 * float Size, in the given state.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class CaptureOffsetFromCoordinates(private val state: MutableState<Size>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each layout pass overwrites the previous value.
        state.value = coordinates.size.toSize()
    }
}
