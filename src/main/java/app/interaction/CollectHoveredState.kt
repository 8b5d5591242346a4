/*
 * Mirrors hover on an interaction source into a boolean state, true while at least one Enter has
 * not been closed by its paired Exit.
 */
package app.interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

private suspend fun InteractionSource.CollectHoveredState(isHoveredState: MutableState<Boolean>) {
    val hovers = ArrayList<HoverInteraction.Enter>()
    interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> {
                hovers.add(interaction)
            }
            is HoverInteraction.Exit -> {
                // An Exit removes the exact Enter it refers to; an Exit with no matching Enter
                // changes nothing.
                hovers.remove(interaction.enter)
            }
            else -> {}
        }
        isHoveredState.value = hovers.isNotEmpty()
    }
}
