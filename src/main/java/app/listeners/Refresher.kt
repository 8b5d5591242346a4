/*
 * Because this is a fun interface, any lambda that takes no arguments can serve as a Refresher.
 */
package app.listeners

/** A screen or view that reloads its content when ClickDispatcher2's branch 0 is clicked. */
fun interface Refresher {
    fun refresh()
}
