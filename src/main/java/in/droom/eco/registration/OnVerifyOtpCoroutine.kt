/*
 * Verifies the OTP against the current profile's tech_id. On success it saves the returned
 * profile, runs DefaultDataLoader.load() and publishes the profile. It then raises the loading
 * flag if a first name is already known; otherwise it sends the flow to the basic details step. On
 * failure it clears the request flag and shows the message.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.upload.AppUtils

suspend fun onVerifyOtpCoroutine(viewModel: RegistrationViewModel, otp: String) {
    viewModel.serviceRequests.value = true
    when (val result = withContext(Dispatchers.IO) {
        viewModel.repository.verifyOtpCoroutine(viewModel.profileDataView.value.tech_id,otp)
    }) {
        is Result.Success -> {
            viewModel.serviceRequests.value = false
            // The profile is saved before DefaultDataLoader.load() runs and before profileData is
            // updated.
            AppUtils.saveProfile(result.data)
            app.upload.DefaultDataLoader.load()
            viewModel.profileData.value = result.data
            if (viewModel.hasFirstName) {
                viewModel.loading.value = true
            } else {
                viewModel.refreshRequests.value = RegistrationStep.BasicDetailsStep.instance
            }
        }
        is Result.Failure -> {
            viewModel.serviceRequests.value = false
            viewModel.showError(result.value.message)
        }
    }
}
