/*
 * Drives the quiz screens: onEvent handles each UI event by reading, copying and writing back two
 * Compose states, and announces screen changes as routes on eventFlow. quizMainState holds
 * quiz-wide data such as the header, error text, timer and the attempt's section list, while
 * sessionState holds the current section's questions and their counts. Network and storage work
 * runs in top-level job functions launched on viewModelScope, and each receives this view model.
 * Edited answers live in sessionState and are copied into the attempt's section list only when the
 * user moves between sections. selectedQuiz and currentAttemptDataModel are lateinit and must be
 * assigned before any event or the companion function reads them.
 */
package `in`.droom.eco.quiz

import `in`.droom.eco.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.upload.AppUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.ui.fetchQuizAttemptsJob
import quiz.ui.fetchQuizBriefJob
import quiz.ui.fetchQuizDetailsJob
import quiz.ui.QuizAssessmentSubmitter
import quiz.ui.QuizEnvironment
import quiz.ui.QuizEvent
import quiz.ui.QuizMainState
import quiz.ui.QuizRoute
import quiz.ui.QuizSessionState
import quiz.ui.ResultState
import quiz.ui.SaveQuizAnswersJob
import quiz.ui.copy
import quiz.ui.startQuizJob
import resources.ResourceProvider

class QuizViewModel(val repository: QuizEnvironment, val resourceProvider: ResourceProvider) :
    ViewModel() {

    private val appInstance by lazy { AppUtils.getInstance() }

    /**
     * The header starts as the quiz title from resources, so the first screen has text before any
     * job runs.
     */
    private val quizMainState: MutableState<QuizMainState> = mutableStateOf(
        QuizMainState().copy(
            headerText = resourceProvider.getString(R.string.tech_quiz_header)
        )
    )
    private val sessionState: MutableState<QuizSessionState> = mutableStateOf(QuizSessionState())

    // One-off navigation events
    private val eventChannel: MutableSharedFlow<QuizRoute> = MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Read-only view for collectors; only sendEffect emits into it.
     */
    val eventFlow: SharedFlow<QuizRoute> = eventChannel.asSharedFlow()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException;
     * applyAttemptQuestions reads it first thing.
     */
    lateinit var currentAttemptDataModel: AttemptData

    /**
     * Read by StartQuiz and RefreshQuiz, so it has to be set before either event arrives.
     */
    lateinit var selectedQuiz: QuizServiceDataModel

    fun getQuizState(): QuizMainState = quizMainState.value

    fun getProgressState(): QuizSessionState = sessionState.value

    init {
        // The brief fetch starts as soon as the view model is created, with no event needed.
        viewModelScope.launch {
            fetchQuizBriefJob(this@QuizViewModel)
        }
    }

    fun onEvent(event: QuizEvent) {
        when (event) {
            is QuizEvent.UpdateSectionQuestion -> {
                // A Failure action moves forward, so it is the only one checked for complete
                // mandatory answers. For example, with 3 mandatory questions and 2 answered, the
                // error is set and the section stays put.
                if (event.action == ResultState.Failure.INSTANCE) {
                    val mandatoryQuestions = getProgressState().sectionQuestions.count {
                        it.mandatory && !it.ans.isNullOrEmpty()
                    }
                    if (mandatoryQuestions < getProgressState().mandatoryQuestions) {
                        setQuizState(getQuizState().copy(errorMessage = resourceProvider.getString(R.string.section_incomplete)))
                        return
                    }
                }
                var sectionIndex = getProgressState().currentSection
                // Saves this section's edited answers into the attempt before the index moves, so
                // they survive navigation and a later save.
                getQuizState().attemptsData.questionsList[sectionIndex].questions = getProgressState().sectionQuestions
                // A Success action steps back one section and stops at 0.
                if (event.action == ResultState.Success.INSTANCE && sectionIndex > 0) sectionIndex--
                if (event.action == ResultState.Failure.INSTANCE && sectionIndex < getQuizState().attemptsData.questionsList.size) {
                    sectionIndex++
                }

                // Stepping past the last section makes the index equal totalSection, which
                // triggers submission instead of indexing the list. For example, with 4 sections
                // and index 3, moving forward gives 4, so the submitter runs.
                if (sectionIndex == getProgressState().totalSection) {
                    viewModelScope.launch {
                        QuizAssessmentSubmitter(this@QuizViewModel)()
                    }
                } else {
                    val section = getQuizState().attemptsData.questionsList[sectionIndex]
                    setQuizState(getQuizState().copy(headerText = section.name))
                    // Loads the target section and counts how many of its questions are answered
                    // and how many are mandatory, so the progress display matches that section.
                    setProgressState(getProgressState().copy(
                        totalQuestions = section.questions.size,
                        completedQuestions = section.questions.count { question -> !question.ans.isNullOrEmpty() },
                        mandatoryQuestions = section.questions.count { question -> question.mandatory },
                        currentSection = sectionIndex,
                        sectionQuestions = section.questions
                    ))
                }
            }
            is QuizEvent.AnswerChanged -> {
                val answeredQuestions = getProgressState().sectionQuestions
                val completedQuestions = ArrayList<QuizQuestionModel>()
                // Walks over a copy and builds a new list, so the list held in state is never
                // changed in place and the new state is a distinct object.
                ArrayList(answeredQuestions).forEach { ques ->
                    if (ques.id == event.questionId) {
                        // Copies the answer ids so the original question's list stays untouched.
                        val answers = if (ques.ans == null) ArrayList() else ArrayList<String>(ques.ans)
                        // Multi-select adds or removes one id. For example, [a] with b selected
                        // becomes [a, b]. Single-select replaces the list, so [a] with b chosen
                        // becomes [b].
                        if (event.isMultiSelect) {
                            if (event.isSelected) answers.add(event.answer.id)
                            else answers.remove(event.answer.id)
                        } else {
                            answers.clear()
                            answers.add(event.answer.id)
                        }
                        completedQuestions.add(ques.copy(ans = answers))
                    } else {
                        completedQuestions.add(ques)
                    }
                }
                // Recounts from the rebuilt list, so completedQuestions drops when the last answer
                // of a question is cleared.
                setProgressState(
                    getProgressState().copy(
                        totalQuestions = completedQuestions.size,
                        completedQuestions = completedQuestions.count { question -> !question.ans.isNullOrEmpty() },
                        mandatoryQuestions = completedQuestions.count { question -> question.mandatory },
                        sectionQuestions = completedQuestions
                    )
                )
            }
            is QuizEvent.RetryQuiz -> {
                // Clears the time-up flag before submitting again.
                setProgressState(getProgressState().copy(quizTimeFinished = false))
                viewModelScope.launch {
                    QuizAssessmentSubmitter(this@QuizViewModel)()
                }
            }
            is QuizEvent.ServicePositionChanged -> {
                setQuizState(getQuizState().copy(selectedServicePosition = event.position))
            }
            is QuizEvent.GetQuizAttempts -> {
                viewModelScope.launch {
                    fetchQuizAttemptsJob(this@QuizViewModel, event.quiz)
                }
            }
            is QuizEvent.StartQuiz -> {
                // Compares case-insensitively. For example, a stored "Q1" with a selected id of
                // "q1" counts as the same pending quiz.
                val currentQuizId = AppUtils.getPreference("CURRENT_QUIZ_ID", AppUtils.TYPE_STRING) as String
                val isOtherQuizPending = currentQuizId.isNotBlank() && !currentQuizId.equals(selectedQuiz.id, true)
                val isSameQuizPending = currentQuizId.isNotBlank() && currentQuizId.equals(selectedQuiz.id, true)

                // Starting is refused only when another quiz is pending and the current quiz is
                // not yet submitted. A pending run of the same quiz passes true to startQuizJob;
                // anything else passes false.
                if (!getQuizState().isQuizSubmitted && isOtherQuizPending) {
                    setQuizState(getQuizState().copy(errorMessage = resourceProvider.getString(R.string.quiz_pending)))

                } else if (isSameQuizPending) {
                    viewModelScope.launch {
                        startQuizJob(this@QuizViewModel, true)
                    }
                } else {
                    viewModelScope.launch {
                        startQuizJob(this@QuizViewModel, false)
                    }
                }
            }
            is QuizEvent.SubmitQuiz -> {
                // The results screen's start button: loads the quiz's sections and opens the details.
                viewModelScope.launch {
                    fetchQuizDetailsJob(this@QuizViewModel)
                }
            }
            is QuizEvent.NextQuestion -> {
                // Hides the timer and sets quizTimeFinished; nothing else changes here.
                setQuizState(getQuizState().copy(showTimer = false))
                setProgressState(getProgressState().copy(quizTimeFinished = true))
            }
            is QuizEvent.PreviousQuestion -> {
                // Only clears the current error message.
                setQuizState(getQuizState().copy(
                    errorMessage = null
                ))
            }
            is QuizEvent.RefreshQuiz -> {
                viewModelScope.launch {
                    // Saves only while the quiz is unsubmitted. The quiz id and sections are read
                    // before the switch to the IO dispatcher.
                    if (!getQuizState().isQuizSubmitted) {
                        val quizId = selectedQuiz.id
                        val answers = getQuizState().attemptsData.questionsList
                        withContext(Dispatchers.IO) {
                            SaveQuizAnswersJob(quizId, answers)
                        }
                    }
                }
            }
            is QuizEvent.OnBackPressed -> {
                // Only the service and result screens reset the header; the other routes leave the
                // state as it is.
                when (event.screen) {
                    is QuizRoute.ServiceQuizRoute -> {
                        setQuizState(getQuizState().copy(headerText = resourceProvider.getString(R.string.tech_quiz_header)))
                    }
                    is QuizRoute.QuizDetailRoute -> {

                    }
                    is QuizRoute.QuizResultRoute -> {
                        setQuizState(getQuizState().copy(headerText = resourceProvider.getString(R.string.quiz_results)))
                    }
                    is QuizRoute.QuizSessionRoute -> {

                    }
                    is QuizRoute.QuizAnswersRoute -> {

                    }
                }
            }
            is QuizEvent.ResumeQuiz -> {
                // Sets the answers header, then navigates to the answers screen.
                setQuizState(getQuizState().copy(headerText = resourceProvider.getString(R.string.view_ans)))
                sendEffect(QuizRoute.QuizAnswersRoute.INSTANCE)
            }
            is QuizEvent.DismissQuiz -> {
                // Clears isQuizSubmitted while returning to the results screen, so a later
                // StartQuiz goes through the pending-quiz check again.
                setQuizState(getQuizState().copy(headerText = resourceProvider.getString(R.string.quiz_results), isQuizSubmitted = false))
                sendEffect(QuizRoute.QuizResultRoute.INSTANCE)
            }

        }
    }

    /**
     * Replaces the whole value; Compose readers of this state recompose on the change.
     */
    fun setQuizState(quizState: QuizMainState) {
        this.quizMainState.value = quizState
    }

    fun setProgressState(quizState: QuizSessionState) {
        this.sessionState.value = quizState
    }

    fun sendEffect(route: QuizRoute) {
        // tryEmit never suspends. If no collector is subscribed, or the one-slot buffer is full,
        // the route is not delivered, and the returned Boolean is ignored.
        eventChannel.tryEmit(route)
    }

    companion object {
        // Loads the attempt's sections, starts the timer and opens the current section
        fun applyAttemptQuestions(quizViewModel: QuizViewModel, questions: ArrayList<QuizSectionModel>) {

            val attemptData = quizViewModel.currentAttemptDataModel
            // startDateTime must parse to a date; a null result makes the non-null assertion below
            // throw.
            val date = AppUtils.parseDate(attemptData.startDateTime, "")

            val quizStartedAt = date!!.time
            // Epoch milliseconds for now, in the same unit as quizStartedAt.
            val currentTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta")).time.time
            // maxAllowedTime is taken as seconds. For example, 600 becomes 600000 ms. If the quiz
            // started 5 minutes ago, ans is 300000, so remainingTime is 300.
            val durationToQuiz = quizViewModel.getQuizState().maxAllowedTime * 1000
            var ans = (durationToQuiz + quizStartedAt) - currentTime
            // An expired quiz is clamped to 1000 ms, so the timer still starts with 1 second left
            // rather than a zero or negative value.
            if (ans < 1000) ans = 1000

            quizViewModel.setQuizState(
                quizViewModel.getQuizState().copy(
                    isLoading = false,
                    showTimer = true,
                    remainingTime = ans / 1000,
                    attemptsData = quizViewModel.getQuizState().attemptsData.copy(
                        questionsList = questions
                    )
                )
            )

            // Clears any earlier time-up flag so the new session begins with time running.
            quizViewModel.setProgressState(quizViewModel.getProgressState().copy(quizTimeFinished = false))

            // With no sections, nothing is loaded, but the session route is still sent below.
            if (quizViewModel.getQuizState().attemptsData.questionsList.isNotEmpty()) {
                // currentSection must be a valid index for the new list; totalSection is set from
                // the list size here and used by the submit check in onEvent.
                val section = quizViewModel.getQuizState().attemptsData.questionsList[quizViewModel.getProgressState().currentSection]
                quizViewModel.setQuizState(quizViewModel.getQuizState().copy(headerText = section.name))
                quizViewModel.setProgressState(
                    quizViewModel.getProgressState().copy(
                        totalQuestions = section.questions.size,
                        completedQuestions = section.questions.count { question -> !question.ans.isNullOrEmpty() },
                        mandatoryQuestions = section.questions.count { question -> question.mandatory },
                        totalSection = quizViewModel.getQuizState().attemptsData.questionsList.size,
                        sectionQuestions = section.questions
                    )
                )
            }

            quizViewModel.sendEffect(QuizRoute.QuizSessionRoute.INSTANCE)
        }
    }
}
