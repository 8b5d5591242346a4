/*
 * Forwards each invocation to the wrapped no-argument callback.
 */
package `in`.droom.eco.registration

internal class InvokeUnitCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() { callback() }
}
