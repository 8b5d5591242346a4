/*
 * An action that flips the given boolean state each time it is invoked.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = !state.value }
}
