/*
 * Uploads the technician's three documents after checking they are chosen. A missing file shows
 * its message and stops before any request is made. Otherwise serviceRequests is set true for the
 * upload and set back to false on success, failure or exception. On success the returned profile
 * is stored.
 */
package `in`.droom.eco.registration

import androidx.lifecycle.viewModelScope
import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.R
import kotlinx.coroutines.launch
import java.io.File

fun RegistrationViewModel.submitDocuments() {
    viewModelScope.launch {
        // Only the first missing file gives a message, checked in this order: profile picture,
        // identity proof, address proof.
        val error = when {
            profilePicFileView.value == null -> resourceProvider.getString(R.string.err_upload_profile_pic)
            identityProofFileView.value == null -> resourceProvider.getString(R.string.err_upload_identity_prrof)
            addressProofFileView.value == null -> resourceProvider.getString(R.string.err_upload_address_proof)
            else -> null
        }

        if (!error.isNullOrEmpty()) {
            showError(error)
            return@launch
        }


        serviceRequests.tryEmit(true)
        try {
            val postProfileDocRequestBody = profileDataView.value.tech_id
            // These reads come after the null checks. Any exception thrown here or by the request
            // is caught below, which only clears the flag and prints the trace.
            val profilePicRequest = profilePicFileView.value as File
            val identityProofRequest = identityProofFileView.value as File
            val addressProofRequest = addressProofFileView.value as File


            val response = repository.postProfileDocuments(
                postProfileDocRequestBody,
                profilePicRequest,
                identityProofRequest,
                addressProofRequest
            )

            when (response) {
                is Result.Failure -> {
                    serviceRequests.tryEmit(false)
                    showError(response.exception.message)
                }
                is Result.Success -> {
                    val profile = response.data
                    serviceRequests.tryEmit(false)
                    // The new profile is saved and published, and loading is set true.
                    AppUtils.saveProfile(profile)
                    profileData.value = profile
                    loading.value = true
                }
            }
        } catch (e: Exception) {
            serviceRequests.tryEmit(false)
            e.printStackTrace()
        }
    }
}
