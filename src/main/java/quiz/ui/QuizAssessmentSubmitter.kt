/*
 * Submits the current quiz attempt and moves the view model into either its results state or its
 * error state. Questions from every section are flattened into one list, counted, serialized with
 * Gson and sent through QuizDataSubmitRequest on the IO dispatcher. The code reads and overwrites
 * viewModel.quizState, so before the call the state must already hold the attempt data, the brief
 * list and a valid selected service position.
 */
package quiz.ui

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.quiz.QuizQuestionModel
import `in`.droom.eco.quiz.QuizViewModel

class QuizAssessmentSubmitter(
    private val viewModel: QuizViewModel
) {

    suspend operator fun invoke() {
        val postList = ArrayList<QuizQuestionModel>()
        viewModel.quizState.attemptsData.questionsList.forEach { section ->
            postList.addAll(section.questions)
        }

        val totalCount = postList.size
        // A question counts as attempted only when its ans is neither null nor empty; for example,
        // 10 questions with 7 answered give totalCount 10 and attemptedCount 7.
        val attemptedCount =
            postList.count { !it.ans.isNullOrEmpty() }

        // The loading flag is set and any earlier error is cleared before the network call, so the
        // UI shows a pending submission rather than a stale error.
        viewModel.quizState =
            viewModel.quizState.copy(isLoading = true, errorMessage = null)

        val serviceId =
            viewModel.quizState.quizBriefList[
                viewModel.quizState.selectedServicePosition
            ].serviceId

        val request =
            QuizDataSubmitRequest(
                viewModel.repository,
                viewModel.techId,
                serviceId,
                viewModel.selectedQuiz.id,
                viewModel.currentAttemptDataModel.attemptId.orEmpty(),
                AppUtils.getCurrentDateString(),
                totalCount,
                attemptedCount,
                Gson().toJson(postList)
            )

        val result = withContext(Dispatchers.IO) { request() }

        when (result) {
            is Result.Success -> {
                try {
                    // On success both cached quiz keys are overwritten with null so a later load
                    // finds no stored quiz; an exception here is only printed and does not stop
                    // the results from showing.
                    AppUtils.putPreference(AppUtils.TYPE_STRING, null, "QUIZ_DATA_CACHE")
                    AppUtils.putPreference(AppUtils.TYPE_STRING, null, "CURRENT_QUIZ_ID")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The attempt data returned by the server replaces the local copy, and the timer
                // is stopped and zeroed because the quiz is over.
                viewModel.quizState =
                    viewModel.quizState.copy(
                        isLoading = false,
                        headerText =
                            viewModel.resourceProvider.getString(
                                R.string.quiz_results
                            ),
                        showTimer = false,
                        isQuizSubmitted = true,
                        remainingTime = 0L,
                        attemptsData = result.data
                    )

                viewModel.progressState = QuizSessionState(0)

                viewModel.sendEffect(QuizRoute.QuizResultRoute.INSTANCE)
            }

            is Result.Failure -> {
                viewModel.quizState =
                    viewModel.quizState.copy(
                        isLoading = false,
                        errorMessage = result.exception.message,
                        showTimer = false,
                        remainingTime = 0L
                    )
            }
        }
    }
}
