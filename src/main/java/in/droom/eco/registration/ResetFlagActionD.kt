/*
 * An action that resets the given boolean state to false when invoked.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState

internal class ResetFlagActionD(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = false }
}
