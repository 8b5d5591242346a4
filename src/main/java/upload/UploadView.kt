package upload

/** The screen that shows the order uploads: messages, list updates, work on the UI thread. */
interface UploadView {
    fun showMessage(message: String)

    fun runOnUi(action: () -> Unit)

    fun notifyItemChanged(position: Int)
}
