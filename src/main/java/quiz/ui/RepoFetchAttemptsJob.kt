/*
 * Requests a quiz's attempts and maps the response with AttemptsResultMapper; any thrown
 * exception, including one from a null api, is printed and turned into a failure.
 */
package quiz.ui

import app.eco.network.Result

suspend fun QuizEnvironment.repoFetchAttemptsJob(
    techId: String,
    serviceId: String,
    quizId: String,
): Result<Any> {
    return try {
        val response = dataStore.api!!.getQuizAttemptDataAsync(
            techId,
            serviceId,
            quizId
        )
        response.toResult(AttemptsResultMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.toFailure(context)
    }
}
