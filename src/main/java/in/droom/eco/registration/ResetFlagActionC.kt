/*
 * An action that sets the given boolean state to false on every call.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState

internal class ResetFlagActionC(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = false }
}
