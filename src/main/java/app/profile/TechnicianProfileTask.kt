/*
 * Loads the technician's profile by id and puts it into the view model's UI state. The task marks
 * loading, then fetches the profile on an IO thread through the private helper below. On success
 * it saves the profile and copies it and its bank details into state; on failure it stores the
 * error message. Either way loading is cleared and the UI is refreshed, and edit mode is left
 * untouched.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import app.eco.network.Result.Failure
import app.eco.network.Result.Success
import app.eco.network.mapApiResponse
import app.eco.network.toErrorResult
import app.upload.AppUtils
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class TechnicianProfileTask(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /** Runs as the coroutine the view model launches (its scope is not used). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.uiState.value = viewModel.state.copy(isLoading = true)

        // The fetch runs on Dispatchers.IO. The when below handles the result on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) { executeTechnicianProfileApi(viewModel.repository, viewModel.techId) }

        when (result) {
            is Success<*> -> {
                val profile = result.data as ProfileEntity
                AppUtils.saveProfile(profile)
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    profileData = profile,
                    bankDetails = profile.getBanking_details()
                )
                viewModel.refreshUi()
            }
            is Failure -> {
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    errorMessage = result.exception.message
                )
                viewModel.refreshUi()
            }
        }
    }
}

/**
 * Maps the profile response to a Result. Status "1" gives the body's result; any other status
 * gives a server error with the body's message and code 0.
 */
private suspend fun executeTechnicianProfileApi(
    repository: AppDependencies,
    techId: String
): Result<ProfileEntity> {
    return try {
        // The !! makes a null api throw NullPointerException, which the catch below converts like
        // any other exception.
        val resp = repository.store.api!!.getMyProfileAsync(techId)

        mapApiResponse(resp) { body ->
            if (body.getStatusCode() == "1") {
                Result.Success(body.getResult())
            } else {
                Result.Failure(NetworkError.ServerError(body.getMessage(), 0))
            }
        }
    } catch (e: Exception) {
        // Exceptions are printed and converted with the context, so they reach the caller as a
        // Result rather than a throw.
        e.printStackTrace()
        e.toErrorResult(repository.context)
    }
}
