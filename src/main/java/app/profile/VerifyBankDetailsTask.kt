/*
 * Asks the server to verify the bank account held in the view model's state and records the
 * outcome. Account number, IFSC code, holder name and the profile's phone number are sent on an IO
 * thread, each as an empty string when missing. Success marks the details as verified; failure
 * shows the error message.
 */
package app.profile

import app.eco.network.Result.Failure
import app.eco.network.Result.Success
import `in`.droom.eco.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class VerifyBankDetailsTask(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /** Runs as the coroutine the view model launches (its scope is not used). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.uiState.value = viewModel.state.copy(isLoading = true)

        val result = withContext(Dispatchers.IO) {
            executeVerifyBankDetailsApi(
                repository  = viewModel.repository,
                techId      = viewModel.techId,
                accNo       = viewModel.state.bankDetails?.getAccount_number() ?: "",
                ifsc        = viewModel.state.bankDetails?.getBank_ifsc_code() ?: "",
                accName     = viewModel.state.bankDetails?.getAc_holder_name() ?: "",
                mobile      = viewModel.state.profileData?.getTech_phone_no() ?: "",
            )
        }

        when (result) {
            is Success<*> -> {
                viewModel.uiState.value = viewModel.state.copy(isLoading = false)
                // The success payload is not read. Only the verification status changes, and the
                // profile and bank details in state stay as they were.
                viewModel.updateVerificationStatus("verified")
            }
            is Failure -> {
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    errorMessage = result.exception.message
                )
            }
        }
    }
}
