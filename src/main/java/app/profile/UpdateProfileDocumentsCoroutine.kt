/*
 * Uploads three document files for a user through the store. The response is handed to E with
 * UpdateProfileDocumentsMapper, and any exception is logged and handed to D.
 */
package app.profile

import androidx.compose.ui.platform.D
import androidx.compose.ui.platform.E
import app.eco.network.Result
import `in`.droom.eco.registration.uploadProfileDocuments
import java.io.File

// submitting user docs
suspend fun updateProfileDocuments(
    repository: AppDependencies,
    userId: String,
    idProofFile: File,
    addressProofFile: File,
    photoFile: File
): Result<Any> {
    return try {
        val response = repository.store.uploadProfileDocuments(userId,
            idProofFile,
            addressProofFile,
            photoFile)
        response.E(UpdateProfileDocumentsMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.D(repository.context)
    }

}
