/*
 * Gives callers the velocity view model's tasks under other names. One is a suspend function that
 * forwards the document step's inputs unchanged; the other is an extension run after OTP
 * verification.
 */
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


/**
 * Once the OTP is verified: clears the number it was sent to and moves the order on to the step
 * after the OTP (the flow activity navigates there on the new step code).
 */
fun VelocityMainViewModel.resetState() {
    // The input is emptied before the status change, so anything changeOrderStatus sets off sees
    // an empty currentInput.
    currentInput = ""
    changeOrderStatus()
}
