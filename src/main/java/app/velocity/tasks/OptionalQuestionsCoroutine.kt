/*
 * Loads the optional questions for one screen on the IO dispatcher, with the loading flag set
 * around the call. On success it publishes the first result's screen parameters and starts a new
 * empty postParams map. On failure it posts the error message as a toast event.
 */
package app.velocity.tasks

import `in`.droom.eco.model.Event
import `in`.droom.eco.velocity.VelocityMainViewModel
import app.eco.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

suspend fun VelocityMainViewModel.optionalQuestionsTask(screenId: String) {
        setLoading(true)
        val response = withContext(Dispatchers.IO) {
                orderRepository.optionalQuestionRepoTask(screenId)
        }
        when (response) {
                is Result.Success -> {
                        response.data.let { data ->
                                if (!data.isNullOrEmpty()) {
                                        screenQuestionsModel = data[0].screen
                                        screenParameters.value = screenQuestionsModel.parameters
                                        postParams = HashMap()
                                }
                        }
                        setLoading(false)
                }
                is Result.Failure -> {
                        setLoading(false)
                        toastEvent.value = Event(response.exception.message)
                }
        }
}
