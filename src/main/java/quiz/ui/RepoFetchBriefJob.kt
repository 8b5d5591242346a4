/*
 * Requests the technician's quiz briefs, mapped by BriefResultMapper; exceptions are printed and
 * returned as failures.
 */
package quiz.ui

import app.eco.network.Result

suspend fun QuizEnvironment.repoFetchBriefJob(techId: String): Result<Any> {
    return try {
        val response = dataStore.api!!.getQuizzes(techId)
        return response.toResult(BriefResultMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.toFailure(context)
    }
}
