/*
 * An action that calls callback with the current values of two shared string references and a
 * string state, in that order.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class InvokeTripleCallback(
    private val callback: (String, String, String) -> Unit,
    private val first: Ref.ObjectRef<String>,
    private val second: Ref.ObjectRef<String>,
    private val state: MutableState<String>,
) : () -> Unit {
    /**
     * Values are read when the action runs, so edits made earlier through the refs or state are
     * passed on.
     */
    override fun invoke() { callback(first.element, second.element, state.value); }
}
