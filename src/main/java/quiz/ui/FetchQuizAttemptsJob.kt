/*
 * Loads the past attempts of the chosen quiz and shows them on the results screen. It marks the
 * state as loading, records the chosen quiz, and fetches the attempts on the IO dispatcher. On
 * success it stores them with the results header and emits the result route; on failure it clears
 * loading and shows the failure's message.
 */
package quiz.ui

import app.eco.network.Result
import `in`.droom.eco.R
import `in`.droom.eco.quiz.QuizAttemptDataModel
import `in`.droom.eco.quiz.QuizServiceDataModel
import `in`.droom.eco.quiz.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchQuizAttemptsJob(viewModel: QuizViewModel, serviceModel: QuizServiceDataModel) {
    viewModel.quizState =
        viewModel.quizState.copy(isLoading = true, errorMessage = null)

    // Throws IndexOutOfBoundsException unless selectedServicePosition points into quizBriefList,
    // so the brief list must be loaded first.
    val servId = viewModel.quizState.quizBriefList[viewModel.quizState.selectedServicePosition].serviceId
    // Set before the request, so selectedQuiz changes even when the fetch fails;
    // fetchQuizDetailsJob and startQuizJob read it later.
    viewModel.selectedQuiz = serviceModel
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.repoFetchAttemptsJob(
            viewModel.techId,
            servId,
            serviceModel.id
        )
    }

    when (result) {
        is Result.Success -> {
            val attemptsData = result.data as QuizAttemptDataModel
            viewModel.quizState =
                viewModel.quizState.copy(
                    isLoading = false,
                    headerText = viewModel.resourceProvider.getString(R.string.quiz_results),
                    attemptsData = attemptsData,
                )
            // Sent only after the state already holds the new attempts data.
            viewModel.sendEffect(QuizRoute.QuizResultRoute.INSTANCE)
        }

        is Result.Failure -> {
            viewModel.quizState =
                viewModel.quizState.copy(isLoading = false, errorMessage = result.exception.message)
        }
    }
}
