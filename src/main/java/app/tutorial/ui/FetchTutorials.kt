/*
 * Requests tutorial data for the current tech ID; any exception is printed and turned into a
 * failure result.
 */
package app.tutorial.ui

import app.eco.network.NetworkError
import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.registration.toFailure
import androidx.compose.ui.platform.y_2

internal suspend fun FetchTutorials(repository: TutorialEnvironment) = try {
    // A null api throws here and is handled by the catch below.
    val response = repository.analytics.api!!.getTutorialData(AppUtils.getTechID())
    y_2.E(response) {
        // Only status code "1" counts as success; any other code becomes a server error with code
        // 0.
        if (it.statusCode == "1") {
            Result.Success(it.result)
        } else {
            Result.Failure(NetworkError.ServerError(it.message, 0))
        }
    }
} catch (e: Exception) {
    e.printStackTrace()
    e.toFailure(repository.context)
}
