/*
 * A setter that stores each new string in the shared reference, replacing the previous value.
 */
package `in`.droom.eco.registration

import kotlin.jvm.internal.Ref

internal class SetInputText(private val ref: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(value: String) { ref.element = value }
}
