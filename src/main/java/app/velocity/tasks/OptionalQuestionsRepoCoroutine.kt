/*
 * Fetches the question-completion data for a screen through navigator.api and maps it to a Result,
 * printing any exception and passing it to y_2.D instead of throwing.
 */
package app.velocity.tasks

import androidx.compose.ui.platform.y_2
import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.velocity.ScreenQuestionResponseModel

suspend fun StatusMapper.optionalQuestionRepoTask(screenId: String) = try {
        val service = this.navigator.api
        val data = service!!.getQuestionCompletionByScreen(screenId)
        y_2.E(data, ScreenQuestionMapper::map)
} catch (exception: Exception) {
        exception.printStackTrace()
        y_2.D(exception, context)
}

private object ScreenQuestionMapper {

        /**
         * Here statusCode is numeric. A value of 1 yields Success with response.result, and
         * anything else yields a ServerError with code 0 and the message, or an empty string when
         * the message is null.
         */
        fun map(response: ScreenQuestionResponseModel) = if (response.statusCode == 1) {
                Result.Success(response.result)
        } else {
                Result.Failure(NetworkError.ServerError(response.message ?: "", 0))
        }
}
