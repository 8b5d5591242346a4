package app.upload

suspend fun enqueueUpload() {
    // Uploads only the first queued order; an empty list or a null instance throws.
    val orderUpload = ZipUploadTaskManager.instance!!.orderList[0]
    ZipUploadTaskManager.uploadOrder(
        orderUpload,
        ZipUploadTaskManager.instance!!
    )
}
