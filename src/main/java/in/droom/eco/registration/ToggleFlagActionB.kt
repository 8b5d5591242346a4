/*
 * An action that inverts the given boolean state on every call.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState

internal class ToggleFlagActionB(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = !state.value }
}
