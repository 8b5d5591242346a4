/*
 * Runs a login for the view model. It puts the login id in the email or phone slot and sets
 * setEmailChecked to true for the request, then back to false. A success stores the profile in
 * profileState. A failure with code 1 stores a placeholder profile with status "100", and any
 * other failure posts its message as an event.
 */
package app.login

import app.eco.network.Result
import `in`.droom.eco.login.LoginViewModel
import `in`.droom.eco.model.Event
import `in`.droom.eco.model.ProfileEntity
import `in`.droom.eco.registration.ProfileResponseModel

suspend fun loginCoroutine(
    viewModel: LoginViewModel,
    loginId: String,
    password: String
) {

    viewModel.setEmailChecked(true)
    val repo = viewModel.preferences

    // With emailValid false the id is sent as email; with it true the id is sent as phone.
    val profileResponse = if (!viewModel.emailValid)
        loginAttemptCoroutine(repo, loginId, "", encodePassword(password))
    else
        loginAttemptCoroutine(repo, "", loginId, encodePassword(password))
    viewModel.setEmailChecked(false)

    when (profileResponse) {
        is Result.Success -> {

            viewModel.profileState.value = profileResponse.data
        }
        is Result.Failure -> {
            when (profileResponse.exception.code) {
                // Code 1: the app must be updated before logging in.
                1 -> {
                    viewModel.profileState.value =
                        ProfileResponseModel("100", null, false, ProfileEntity())
                }
                else -> viewModel.errorEvent.postValue(
                    Event(profileResponse.exception.message ?: "")
                )
            }
        }
    }
}
