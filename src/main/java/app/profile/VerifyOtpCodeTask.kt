/*
 * Checks an OTP code for the technician while loading is shown, running the call on an IO thread.
 * On success the returned profile is saved locally and put into state with its bank details, and
 * edit mode ends.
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
 * code is forwarded unchanged to the verify call, even when it is null.
 */
internal class VerifyOtpCodeTask(private val viewModel: ProfileViewModel, private val code: String?, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /** Runs as the coroutine the view model launches (its scope is not used). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.uiState.value = viewModel.state.copy(isLoading = true)

        val result = withContext(Dispatchers.IO) { executeVerifyOtpApi(viewModel.repository, viewModel.techId, code) }

        when (result) {
            is Success<*> -> {
                val profile = result.data as ProfileEntity
                AppUtils.saveProfile(profile)
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false, profileData = profile, bankDetails = profile.getBanking_details()
                )
                viewModel.setEditMode(false)
                viewModel.refreshUi()
            }
            is Failure -> {
                // Failure keeps the current profile and shows the exception's message. refreshUi
                // runs on both paths.
                viewModel.uiState.value = viewModel.state.copy(isLoading = false, errorMessage = result.exception.message)
                viewModel.refreshUi()
            }
        }
    }
}
