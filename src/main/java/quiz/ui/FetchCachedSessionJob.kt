/*
 * Restores a started quiz's sections from the local cache on the IO dispatcher and opens them in
 * the view model, or opens the loaded attempt's own sections when loading the cache fails.
 */
package quiz.ui

import app.eco.network.Result
import `in`.droom.eco.quiz.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCachedSessionJob(viewModel: QuizViewModel) {
    val data =
        withContext(Dispatchers.IO) { viewModel.repository.quizSessionLoader() }

    when (data) {
        is Result.Success -> {
            viewModel.applyAttemptQuestions(data.data)
        }

        is Result.Failure -> {
            // Fall back to the questions of the loaded attempt
            viewModel.applyAttemptQuestions(viewModel.quizState.attemptsData.questionsList)
        }
    }
}
