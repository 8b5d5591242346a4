/*
 * Posts a finished quiz attempt to the API and maps the response to a Result of
 * QuizAttemptDataModel. The response and a lambda go to y_2.E; the lambda wraps the response's
 * result in Success when the status code matches, and otherwise builds a ServerError failure.
 */
package quiz.ui

import androidx.compose.ui.platform.y_2
import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.quiz.QuizAttemptDataModel

class QuizDataSubmitRequest (
    private val repo: QuizEnvironment,
    private val techId:String,
    private val serviceId:String,
    private val quizId:String,
    private val attemptId:String,
    private val attemptDate:String,
    private val totalCount:Int,
    private val attemptedCount:Int,
    private val postData:String,
) {
    suspend operator fun invoke(): Result<QuizAttemptDataModel> = try {
        y_2.E(
            repo.dataStore.api!!.updateQuizDataAsync(
                techId,
                serviceId,
                quizId,
                attemptId,
                attemptDate,
                totalCount,
                attemptedCount,
                postData)
        ) {
            // status code "1" marks a successful response
            if (it.statusCode == "1") {
                Result.Success(it.result)
            } else {
                // The ServerError carries the server's message and a fixed code of 0.
                Result.Failure(NetworkError.ServerError(it.message, 0))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, including one from the non-null assertion on api, is printed and passed
        // to y_2.D, whose value becomes the return value.
        y_2.D(e, repo.context)
    }
}
