/*
 * Uploads the picked document files for the technician on an IO thread, then applies the returned
 * profile to the view model's state. Loading is marked first. The first three document slots are
 * sent as two files and a signature. Success saves the profile, leaves edit mode and refreshes the
 * UI. Failure shows the error message and refreshes.
 */
package app.profile

import app.eco.network.Result.Failure
import app.eco.network.Result.Success
import app.upload.AppUtils
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.profile.ProfileViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class SubmitDocumentsTask(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /** Runs as the coroutine the view model launches (its scope is not used). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Loading is set before switching to IO so progress can show while the upload runs.
        viewModel.uiState.value = viewModel.state.copy(isLoading = true)

        // The first three slots hold the picked document files, empty slots are null
        val result = withContext(Dispatchers.IO) {
            // documents needs at least three entries, each a File or null. Any other type makes
            // the cast throw before the request is made.
            executeUpdateProfileDocumentsApi(
                repository  = viewModel.repository,
                techId      = viewModel.techId,
                file1       = viewModel.documents[0] as File?,
                file2       = viewModel.documents[1] as File?,
                signature   = viewModel.documents[2] as File?,
            )
        }

        when (result) {
            is Success<*> -> {
                val profile = result.data as ProfileEntity
                AppUtils.saveProfile(profile)
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    profileData = profile,
                    bankDetails = profile.getBanking_details()
                )
                viewModel.setEditMode(false)
                viewModel.refreshUi()
            }
            is Failure -> {
                // The prior profile stays in state; only the loading flag and error message
                // change.
                viewModel.uiState.value = viewModel.state.copy(
                    isLoading = false,
                    errorMessage = result.exception.message
                )
                viewModel.refreshUi()
            }
        }
    }
}
