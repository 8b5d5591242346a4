package quiz.ui

import app.eco.network.Result
import `in`.droom.eco.quiz.QuizServiceDataModel
import `in`.droom.eco.quiz.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import app.eco.network.mapApiResponse
import app.eco.network.toErrorResult
import app.upload.AppUtils
import retrofit2.Response
import com.google.gson.Gson
import `in`.droom.eco.quiz.AttemptData
import `in`.droom.eco.quiz.QuizAttemptDataModel
import `in`.droom.eco.quiz.QuizBriefModel
import `in`.droom.eco.quiz.QuizSectionModel
import `in`.droom.eco.quiz.QuizQuestionModel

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
                    quizBriefList = data.data as List<QuizBriefModel>,
                )
            }

            else -> {
                // The previous quizBriefList is kept on failure.
                viewModel.quizState.copy(isLoading = false, errorMessage = (data as Result.Failure).exception.message)
            }
        }
}

/*
 * Property-style access to QuizViewModel's state and the data-class copy of the two state
 * classes, as the quiz jobs (fetch brief/attempts/details, start, submit) use them.
 */

/** The screen state; reading and writing go through the view model's MutableState. */
var QuizViewModel.quizState: QuizMainState
    get() = getQuizState()
    set(value) = setQuizState(value)

/** The session progress state. */
var QuizViewModel.progressState: QuizSessionState
    get() = getProgressState()
    set(value) = setProgressState(value)

/** The logged-in technician's id, from the stored profile ("" when there is none). */
val QuizViewModel.techId: String
    get() = AppUtils.getTechId()

/** The attempt started last; must be set before it is read. */
var QuizViewModel.attemptData: AttemptData
    get() = currentAttemptDataModel
    set(value) {
        currentAttemptDataModel = value
    }

/** Opens the attempt's sections: see QuizViewModel.applyAttemptQuestions. */
fun QuizViewModel.applyAttemptQuestions(questions: List<QuizSectionModel>) =
    QuizViewModel.applyAttemptQuestions(this, questions as? ArrayList<QuizSectionModel> ?: ArrayList(questions))

/** A copy of the state with the named fields replaced, as a Kotlin data class copy does. */
fun QuizMainState.copy(
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
    headerText: String = this.headerText,
    showTimer: Boolean = this.showTimer,
    maxAllowedTime: Long = this.maxAllowedTime,
    selectedServicePosition: Int = this.selectedServicePosition,
    isQuizSubmitted: Boolean = this.isQuizSubmitted,
    remainingTime: Long = this.remainingTime,
    quizBriefList: List<QuizBriefModel> = this.quizBriefList,
    attemptsData: QuizAttemptDataModel = this.attemptsData,
    quizDetailsList: List<QuizDetailModel> = this.quizDetailsList,
): QuizMainState = QuizMainState(
    isLoading, errorMessage, headerText, showTimer, maxAllowedTime, selectedServicePosition,
    isQuizSubmitted, remainingTime, quizBriefList, attemptsData, quizDetailsList
)

/** A copy of the progress with the named fields replaced, as a Kotlin data class copy does. */
fun QuizSessionState.copy(
    totalQuestions: Int = this.totalQuestions,
    completedQuestions: Int = this.completedQuestions,
    mandatoryQuestions: Int = this.mandatoryQuestions,
    currentSection: Int = this.currentSection,
    totalSection: Int = this.totalSection,
    quizTimeFinished: Boolean = this.quizTimeFinished,
    sectionQuestions: List<QuizQuestionModel> = this.sectionQuestions,
): QuizSessionState = QuizSessionState(
    totalQuestions, completedQuestions, mandatoryQuestions, currentSection, totalSection,
    quizTimeFinished, sectionQuestions
)

/**
 * Stores the sections with their answers and the quiz id, so a started quiz can be restored
 * (the same preferences SaveQuizSessionCoroutine writes). Failures are printed and ignored.
 */
fun SaveQuizAnswersJob(quizId: String, sections: ArrayList<QuizSectionModel>) {
    try {
        val json = Gson().toJson(sections)
        AppUtils.putPreference(AppUtils.TYPE_STRING, json, "QUIZ_DATA_CACHE")
        AppUtils.putPreference(AppUtils.TYPE_STRING, quizId, "CURRENT_QUIZ_ID")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Restores the cached sections of a started quiz: see QuizSessionLoader. */
suspend fun QuizEnvironment.quizSessionLoader(): Result<ArrayList<QuizSectionModel>> = QuizSessionLoader(this)()

/** Starts an attempt of the quiz on the server at the given start time: see QuizStartRequest. */
suspend fun QuizEnvironment.quizStartRequest(
    techId: String,
    serviceId: String,
    quizId: String,
    startDateTime: String,
): Result<AttemptData> = QuizStartRequest(this, techId, serviceId, quizId, startDateTime)()

/** A successful response's body through the mapper; any other response is a server error. */
fun <T, R> Response<T>.toResult(mapper: (T) -> Result<R>): Result<R> = mapApiResponse(this, mapper)

/** A timeout, a missing connection or any other exception as the matching failure. */
fun <R> Exception.toFailure(context: Context): Result<R> = toErrorResult(context)
