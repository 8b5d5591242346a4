/*
 * Uploads the first order of the active manager; activeInstance must be non-null.
 */
package app.upload

suspend fun OrderUploadManager.Companion.enqueueZipUpload() {
    val orderUpload = activeInstance!!.orderList[0]
    activeInstance!!.uploadOrder(
        orderUpload
    )
}
