/*
 * Starts a server attempt of viewModel.selectedQuiz for the selected service, stamped with the
 * current date string, and opens its questions. A missing attempt id counts as a server error. On
 * success the attempt is stored. The sections then come either from the local cache in a newly
 * launched coroutine or straight from the attempt data already in the state.
 */
package quiz.ui

import androidx.lifecycle.viewModelScope
import app.eco.network.Result
import `in`.droom.eco.R
import `in`.droom.eco.quiz.AttemptData
import `in`.droom.eco.quiz.QuizViewModel
import app.upload.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This function starts a new attempt of the selected quiz on the server.
 *
 * @param viewModel The [QuizViewModel] instance that contains the state and data for the quiz.
 */
suspend fun startQuizJob(viewModel: QuizViewModel, shouldNavigate: Boolean) {
    viewModel.quizState =
        viewModel.quizState.copy(isLoading = true, errorMessage = null)


    // quizBriefList must hold selectedServicePosition, and selectedQuiz must already be set, as
    // fetchQuizAttemptsJob does.
    val servId = viewModel.quizState.quizBriefList[viewModel.quizState.selectedServicePosition].serviceId
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.quizStartRequest(
            viewModel.techId,
            servId,
            viewModel.selectedQuiz.id,
            AppUtils.getCurrentDateString()
        )
    }
    when (result) {
        is Result.Success -> {
            val attemptData = result.data as AttemptData

            // A success with a null or empty attempt id is shown as the generic server error, and
            // the attempt is not stored.
            if (attemptData.attemptId.isNullOrEmpty()) {
                viewModel.quizState =
                    viewModel.quizState.copy(
                        isLoading = false,
                        errorMessage = viewModel.resourceProvider.getString(R.string.err_server)
                    )

                return
            }

            viewModel.attemptData = attemptData

            if (shouldNavigate) {
                // launch returns at once, so this job finishes before the cached sections are
                // applied.
                viewModel.viewModelScope.launch { fetchCachedSessionJob(viewModel) }
            } else {
                viewModel.applyAttemptQuestions(viewModel.quizState.attemptsData.questionsList)
            }
        }

        is Result.Failure -> {
            viewModel.quizState =
                viewModel.quizState.copy(isLoading = false, errorMessage = result.exception.message)
        }
    }
}
