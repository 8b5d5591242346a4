package `in`.droom.eco.quiz

import androidx.compose.runtime.MutableState
import app.upload.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.ui.QuizEvent
import quiz.ui.QuizMainState

class QuizTimerStarter(
    private val state: QuizMainState,
    private val scope: CoroutineScope,
    private val timerActive: MutableState<Boolean>,
    private val activity: QuizActivity,
    private val timeText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /** The effect as the activity's LaunchedEffect takes it; the continuation argument is unused. */
    constructor(
        state: QuizMainState,
        scope: CoroutineScope,
        timerActive: MutableState<Boolean>,
        activity: QuizActivity,
        timeText: MutableState<String>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(state, scope, timerActive, activity, timeText)

    /** Run as a LaunchedEffect: starts the countdown as invoke() does. */
    override suspend fun invoke(effectScope: CoroutineScope) {
        invoke()
    }

    /**
     * Starts a countdown only when the timer is shown and none is already marked active, so
     * repeated calls do not stack timers.
     */
    operator fun invoke() {
        if (state.showTimer && !timerActive.value) {
            scope.launch(Dispatchers.Default) {
                timerActive.value = true
                var remainingTime = state.remainingTime
                if (remainingTime <= 0) {
                    // No time left: clear the timer and skip the question.
                    timeText.value = ""
                    timerActive.value = false
                    activity.quizViewModel().onEvent(QuizEvent.NextQuestion.INSTANCE)
                    return@launch
                }

                // Each pass waits one second and then shows the current value. Starting at 3, the
                // text reads 3, 2, 1 at one-second steps before the question advances.
                while (remainingTime > 0) {
                    delay(1000)
                    // The attempt ended meanwhile (submitted, so the timer is hidden): stop without
                    // the time-up event, so the next attempt can start its own timer.
                    if (!activity.quizViewModel().getQuizState().showTimer) {
                        timeText.value = ""
                        timerActive.value = false
                        return@launch
                    }
                    // Seconds are converted to milliseconds for formatting, so 5 becomes 5000.
                    val text = AppUtils.getStringFromTime(remainingTime * 1000)

                    timeText.value = text
                    remainingTime--
                }

                // Clears the text and the active flag before moving on, so the next question can
                // start its own timer.
                if (remainingTime <= 0) {
                    timeText.value = ""
                    timerActive.value = false
                    activity.quizViewModel().onEvent(QuizEvent.NextQuestion.INSTANCE)
                }
            }
        }
    }
}
