/*
 * An action that clears the given boolean state, setting it to false.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState

internal class ResetFlagActionB(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = false }
}
