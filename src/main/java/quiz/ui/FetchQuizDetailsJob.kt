/*
 * Loads the selected quiz's attempt data and builds a per-section breakdown for the details
 * screen. It reuses the attempts request with viewModel.selectedQuiz, so that must be set first.
 * It counts questions across all sections, then computes each section's mandatory count, size and
 * share of the total. The state receives the breakdown, the maximum allowed duration and the
 * attempt data before the detail route is sent.
 */
package quiz.ui

import app.eco.network.Result
import `in`.droom.eco.R
import `in`.droom.eco.quiz.QuizAttemptDataModel
import `in`.droom.eco.quiz.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchQuizDetailsJob(viewModel: QuizViewModel) {
    viewModel.quizState =
        viewModel.quizState.copy(isLoading = true, errorMessage = null)


    val servId = viewModel.quizState.quizBriefList[viewModel.quizState.selectedServicePosition].serviceId
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.repoFetchAttemptsJob(
            viewModel.techId,
            servId,
            viewModel.selectedQuiz.id
        )
    }
    when (result) {
        is Result.Success -> {
            val quizDetailsList = mutableListOf<QuizDetailModel>()
            val attemptsData = result.data as QuizAttemptDataModel
            var totalQuestions = 0

            // First pass: the overall total must be known before any section's share can be
            // computed.
            attemptsData.questionsList.forEach { question ->
                totalQuestions += question.questions.size
            }

            attemptsData.questionsList.forEach { question ->
                val totalMarks = question.questions.size

                // Only the number of mandatory questions is used, as the first count in the
                // detail.
                val mandatoryMarks = question.questions.filter { it.mandatory }

                // The share is size*100 divided by the total as a Float, so sections of 4 and 6
                // questions give 40.0 and 60.0.
                quizDetailsList.add(
                    QuizDetailModel(
                        question.name,
                        mandatoryMarks.size,
                        totalMarks,
                        totalMarks * 100 / totalQuestions.toFloat()
                    )
                )
            }

            viewModel.quizState =
                viewModel.quizState.copy(
                    isLoading = false,
                    headerText = viewModel.resourceProvider.getString(R.string.quiz_section_distribution),
                    maxAllowedTime = attemptsData.maxAllowedDuration,
                    attemptsData = attemptsData,
                    quizDetailsList = quizDetailsList
                )

            viewModel.sendEffect(QuizRoute.QuizDetailRoute.INSTANCE)
        }

        is Result.Failure -> {
            viewModel.quizState =
                viewModel.quizState.copy(isLoading = false, errorMessage = result.exception.message)
        }
    }
}
