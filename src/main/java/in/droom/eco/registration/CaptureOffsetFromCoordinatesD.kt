/*
 * A layout callback that copies the composable's integer pixel size into the given state as a
 * float Size.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class CaptureOffsetFromCoordinatesD(private val state: MutableState<Size>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The state holds whatever size the most recent layout reported.
        state.value = coordinates.size.toSize()
    }
}
