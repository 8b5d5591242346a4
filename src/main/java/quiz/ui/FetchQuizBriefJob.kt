package quiz.ui

import app.eco.network.Result
import `in`.droom.eco.quiz.QuizServiceDataModel
import `in`.droom.eco.quiz.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchQuizBriefJob(viewModel: QuizViewModel) {
    // Clears any earlier error and shows loading before the request.
    viewModel.quizState =
        viewModel.quizState.copy(isLoading = true, errorMessage = null)

    val data =
        withContext(Dispatchers.IO) { viewModel.repository.repoFetchBriefJob(viewModel.techId) }

    viewModel.quizState =
        when (data) {
            is Result.Success -> {
                viewModel.quizState.copy(
                    isLoading = false,
                    quizBriefList = data.data as List<QuizServiceDataModel>,
                )
            }

            is Result.Failure -> {
                // The previous quizBriefList is kept on failure.
                viewModel.quizState.copy(isLoading = false, errorMessage = data.exception.message)
            }
        }
}
