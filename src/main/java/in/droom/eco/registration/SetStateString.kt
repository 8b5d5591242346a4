/*
 * A setter that writes each new string into the given state, replacing the previous value.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState

internal class SetStateString(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) { state.value = value }
}
