package app.velocity.tasks

import `in`.droom.eco.velocity.VelocityMainViewModel
import java.util.HashMap

// The velocity view model's tasks under the names its callers use.

/** The document step: the next status posted with its images, as the view model calls it. */
suspend fun UploadDocumentsCoroutine(
    viewModel: VelocityMainViewModel,
    params: HashMap<String, String>,
    imagePrefix: String,
    imagePaths: List<String>,
    newOrderStatus: String
) = viewModel.uploadDocumentsTask(params, imagePrefix, imagePaths, newOrderStatus)


/** Clears the number the customer OTP was sent to, once that OTP is verified. */
fun VelocityMainViewModel.resetState() {
    currentInput = ""
}
