/*
 * Requests the attempt data needed to start a quiz for the given quiz, tech, service and user ids,
 * and returns it as a Result of AttemptData.
 */
package quiz.ui

import androidx.compose.ui.platform.y_2
import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.quiz.AttemptData

class QuizStartRequest (
    private val repo: QuizEnvironment,
    private val quizId:String,
    private val techId:String,
    private val serviceId:String,
    private val userId:String,
) {
    suspend operator fun invoke(): Result<AttemptData> = try {
        y_2.E(
            repo.dataStore.api!!.getQuizAttemptData(
                quizId,
                techId,
                serviceId,
                userId)
        ) {
            // status code "1" marks a successful response
            if (it.statusCode == "1") {
                Result.Success(it.result)
            } else {
                // Any other status code becomes a ServerError with the server's message and code
                // 0.
                Result.Failure(NetworkError.ServerError(it.message, 0))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Exceptions, including one from the non-null assertion on api, are printed and passed to
        // y_2.D, whose value is returned.
        y_2.D(e, repo.context)
    }
}
