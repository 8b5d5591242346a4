/*
 * Mirrors the focus of an interaction source into a boolean state, which stays true while any
 * Focus still lacks its matching Unfocus.
 */
package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

private suspend fun InteractionSource.CollectFocusedState(isFocusedState: MutableState<Boolean>) {
    val focuses = ArrayList<FocusInteraction.Focus>()
    interactions.collect { interaction ->
        when (interaction) {
            is FocusInteraction.Focus -> {
                focuses.add(interaction)
            }
            is FocusInteraction.Unfocus -> {
                focuses.remove(interaction.focus)
            }
            else -> {}
        }
        // Runs after every interaction, so unrelated ones just rewrite the same value.
        isFocusedState.value = focuses.isNotEmpty()
    }
}
