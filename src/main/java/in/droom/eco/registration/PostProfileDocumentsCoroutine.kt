/*
 * Uploads the shopImage, pancard and cancelledcheque files for a profile ID via the service
 * locator, mapping the reply with PostProfileDocumentsMapper; any thrown Exception is printed and
 * returned as a failure.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import java.io.File

suspend fun RegistrationRepo.postProfileDocumentsCoroutine(
    profileID: String,
    shopImage: File,
    pancard: File,
    cancelledcheque: File
): Result<Any?> {
    return try {
        serviceLocator.uploadProfileDocuments(profileID, shopImage, pancard, cancelledcheque)
            .toResult(PostProfileDocumentsMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
