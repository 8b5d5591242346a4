/*
 * Mirrors pressing on an interaction source into a boolean state, true while any Press is still
 * open; overlapping presses are tracked separately, so the state clears only after every one has
 * ended.
 */
package app.interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

private suspend fun InteractionSource.CollectPressedState(isPressedState: MutableState<Boolean>) {
    val pressInteractions = ArrayList<PressInteraction.Press>()
    interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> {
                pressInteractions.add(interaction)
            }
            is PressInteraction.Release -> {
                pressInteractions.remove(interaction.press)
            }
            is PressInteraction.Cancel -> {
                // A cancelled press ends that press just as a release does.
                pressInteractions.remove(interaction.press)
            }
            else -> {}
        }
        isPressedState.value = pressInteractions.isNotEmpty()
    }
}
