/*
 * A single-method hook that an upload screen implements to run a retry or next-step action.
 */
package callbacks

/** Runs an upload screen's action (a retry or the next step) for the order upload views. */
interface UploadActionHandler {
    fun runAction(action: () -> Unit)
}
