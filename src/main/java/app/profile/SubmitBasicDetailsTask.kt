/*
 * Sends the profile form held in the view model to the server on an IO thread, then writes the
 * outcome back into the view model's UI state. Every text field is trimmed before sending.
 * Latitude and longitude come from the loaded profile, or are empty strings when none is loaded.
 * On success the returned profile is saved, edit mode ends and the UI refreshes. On failure only
 * the error message is added to state.
 */
package app.profile

import app.eco.network.Result.Failure
import app.eco.network.Result.Success
import app.upload.AppUtils
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Wraps one submission as a suspend lambda that the view model can launch. All input is read from
 * the given view model and all output is written back to it.
 */
internal class SubmitBasicDetailsTask(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /** Runs as the coroutine the view model launches (its scope is not used). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // The API call runs on Dispatchers.IO. The result is handled after withContext returns, on
        // the caller's dispatcher, where UI state is updated.
        val result = withContext(Dispatchers.IO) {
            // Trimming stops surrounding spaces from being sent. The coordinates fall back to
            // empty strings when profileData is null.
            executeSubmitBasicDetailsApi(
                repository     = viewModel.repository,
                techId         = viewModel.techId,
                firstName      = viewModel.firstName.value.trim(),
                lastName       = viewModel.lastName.value.trim(),
                address        = viewModel.address.value.trim(),
                city           = viewModel.city.value.trim(),
                state          = viewModel.addressState.value.trim(),
                pinCode        = viewModel.pinCode.value.trim(),
                phone          = viewModel.phoneNumber.value.trim(),
                email          = viewModel.emailId.value.trim(),
                password       = viewModel.password.value.trim(),
                lat            = viewModel.state.profileData?.getTech_lat() ?: "",
                lng            = viewModel.state.profileData?.getTech_long() ?: "",
            )
        }

        when (result) {
            is Success<*> -> {
                // The cast assumes the success payload is a ProfileEntity. It is saved locally
                // before the state is replaced.
                val profile = result.data as ProfileEntity
                AppUtils.saveProfile(profile)
                // copy keeps the rest of the state and clears loading. Bank details are taken from
                // the returned profile so they match the new profile data.
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    profileData = profile,
                    bankDetails = profile.getBanking_details()
                )
                viewModel.setEditMode(false)
                viewModel.refreshUi()
                // Mobile number not verified yet: ask for the OTP
                if (profile.getOtp_verification_status() == "0") {
                    viewModel.showOtpDialog.value = true
                }
            }
            is Failure -> {
                // The previous profile data stays in state; only the loading flag and the
                // exception message change.
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    errorMessage = result.exception.message
                )
                viewModel.refreshUi()
            }
        }
    }
}
