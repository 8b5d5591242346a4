/*
 * Maps an attempts response wrapper to a Result: status "1" yields Success with its result, and
 * any other status yields a ServerError carrying its message.
 */
package quiz.ui

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.api.ECOResponseWrapper
import `in`.droom.eco.quiz.QuizAttemptDataModel

val AttemptsResultMapper: (ECOResponseWrapper<QuizAttemptDataModel>) -> Result<Any> = { wrapper ->
    if (wrapper.statusCode == "1") {
        Result.Success(wrapper.result)
    } else {
        Result.Failure(NetworkError.ServerError(wrapper.message, 0))
    }
}
