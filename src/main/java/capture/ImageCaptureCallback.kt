/*
 * Forwards CameraX's save result for one capture to the ImageCaptureActivity: the saved Uri on
 * success, or the exception's message on failure.
 */
package capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import `in`.droom.eco.image_processing.ImageCaptureActivity

/**
 * The result of one picture taken on the capture screen: the saved picture's Uri, or the
 * failure, handed back to the activity. Written from its caller (ActionClickListener, kind 5).
 */
class ImageCaptureCallback(private val activity: ImageCaptureActivity) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // savedUri may be null, and it is passed on as it is.
        activity.onImageSaved(outputFileResults.savedUri)
    }

    override fun onError(exception: ImageCaptureException) {
        // The message can be null as well.
        activity.onCaptureFailed(exception.message)
    }
}
