/*
 * Stores each new string in the shared reference. A value exactly equal to "Yes" also sets the
 * flag to true, and this setter never clears the flag.
 */
package `in`.droom.eco.registration

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class SetInputTextAndFlagIfYes(private val ref: Ref.ObjectRef<String>, private val flag: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(value: String) { if (value == "Yes") flag.value = true; ref.element = value }
}
