/*
 * Wraps the velocity view model's tasks as suspend function objects that Java screens can hand to
 * a launcher. Each class keeps the view model and the task's input from its constructor, and when
 * invoked it runs the one matching view-model task. The first four ignore the scope they are
 * given. QrMappingBlock passes its LiveDataScope on to the task, so the task can emit mapping
 * states into the LiveData built from this block.
 */
package app.velocity.tasks

import `in`.droom.eco.velocity.VelocityMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The velocity view model's tasks as the Java screens launch them: each is a coroutine block (the
// scope in, run by CoroutineScope.launch) built with the view model and the task's input; the
// trailing continuation is the one the compiled block form carries and is not used.

/** Sends the customer's OTP to the number. */
class SendOtpCoroutine(
    private val viewModel: VelocityMainViewModel,
    private val input: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invoke is a single call to the task with the stored input. Running the same instance
     * twice therefore runs the task twice with the same number.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendOtpTask(input)
}

/** Checks the OTP the customer read out. */
class VerifyOtpCoroutine(
    private val viewModel: VelocityMainViewModel,
    private val otp: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyOtpTask(otp)
}

/** Loads the optional questions of a screen. */
class OptionalQuestionsCoroutine(
    private val viewModel: VelocityMainViewModel,
    private val screenId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.optionalQuestionsTask(screenId)
}

/** Deletes the observation data stored for the order. */
class ClearObservationDataCoroutine(
    private val viewModel: VelocityMainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearObservationDataTask()
}

/** Maps the scanned QR code to the order (with the QR photo), emitting the mapping's states. */
class QrMappingBlock(
    private val viewModel: VelocityMainViewModel,
    private val scanValue: String,
    private val file: java.io.File?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (androidx.lifecycle.LiveDataScope<`in`.droom.eco.inspection.MappingModel>) -> Unit {
    /**
     * The scope belongs to whichever LiveData builder runs this block, so everything the task
     * emits lands in that LiveData.
     */
    override suspend fun invoke(scope: androidx.lifecycle.LiveDataScope<`in`.droom.eco.inspection.MappingModel>) =
        viewModel.qrOrderMappingTask(scanValue, file, scope)
}
