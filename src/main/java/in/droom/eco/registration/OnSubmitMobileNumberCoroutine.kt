/*
 * Validates the entered phone number and email, then posts both to the repository. If the call
 * succeeds, it stores the returned profile and moves the flow on to phone verification. Validation
 * happens before any network work or loading flag change, and only the first error found is shown.
 * The phone check takes priority over the email check.
 */
package `in`.droom.eco.registration

import android.util.Patterns
import app.eco.network.Result
import `in`.droom.eco.R
import `in`.droom.eco.model.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.upload.AppUtils

suspend fun onSubmitMobileNumberCoroutine(viewModel: RegistrationViewModel) {
    val phoneValidation = validatePhone(
        viewModel.contactInfoView.value.phoneNumber,
        viewModel.resources
    )
    val errorMessage = when {
        // validatePhone returns a pair whose first value tells whether the number passed and whose
        // second value holds the message to show.
        !phoneValidation.first -> phoneValidation.second
        !Patterns.EMAIL_ADDRESS.matcher(viewModel.contactInfoView.value.emailAddress)
            .matches() -> viewModel.resources.getString(R.string.enter_valid_email)
        else -> null
    }
    if (errorMessage != null) {
        viewModel.showError(errorMessage)
        return
    }
    viewModel.serviceRequests.value = true
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.postEmailAndMobileCoroutine(
            viewModel.contactInfoView.value.phoneNumber,
            viewModel.contactInfoView.value.emailAddress
        )
    }
    // The flag is cleared before the result is examined, so it drops on both outcomes.
    viewModel.serviceRequests.value = false
    when (result) {
        is Result.Success -> {
            // The profile is persisted and published to profileData before the step changes. The
            // contact fields are refilled from the server's values rather than the typed ones.
            AppUtils.saveProfile(result.data)
            viewModel.profileData.update { result.data }
            viewModel.contactInfo.value = EmailAndMobile(
                phoneNumber = result.data.tech_phone_no,
                emailAddress = result.data.tech_email_id
            )
            viewModel.refreshRequests.value = RegistrationStep.VerifyPhoneStep.instance
        }
        is Result.Failure -> {
            val errorResult = result.value
            // Error code 2 is delivered as a one-shot Event carrying the code and message, so the
            // screen can react to it separately from the generic error display.
            if (errorResult.code == 2)
                viewModel.resultEvent.value = Event(Pair(errorResult.code, errorResult.message))
            else
                viewModel.showError(errorResult.message)
        }
    }
}
