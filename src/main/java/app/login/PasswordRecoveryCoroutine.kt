/*
 * Requests password recovery for the view model, sending the input as email or phone by emailValid
 * and setting setEmailChecked to true for the call, then back to false. The outcome message goes
 * through errorEvent, and a null result posts nothing. PasswordRecoveryCoroutine wraps this as a
 * suspend function of a CoroutineScope and ignores the scope.
 */
package app.login

import app.upload.Resource
import `in`.droom.eco.login.LoginViewModel
import `in`.droom.eco.model.Event

suspend fun passwordRecoveryCoroutine(viewModel: LoginViewModel, email: String) {
    viewModel.setEmailChecked(true)
    val repo = viewModel.preferences
    // As in loginCoroutine, emailValid false sends the input as email and true sends it as phone.
    val result = if (!viewModel.emailValid)
        repo.recoverPassword(email, "")
    else
        repo.recoverPassword("", email)
    viewModel.setEmailChecked(false)
    result?.let { resp ->
        if (resp.status == Resource.Status.SUCCESS) {
            // A success also goes out through errorEvent, carrying the server's message or an
            // empty string.
            viewModel.errorEvent.setValue(Event(resp.data?.message.orEmpty()))
        } else {
            viewModel.errorEvent.setValue(Event(resp.message.orEmpty()))
        }
    }
}

/** The password-recovery request, run in the view model's scope (the recovery dialog starts it). */
class PasswordRecoveryCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        passwordRecoveryCoroutine(viewModel, email)
    }
}
