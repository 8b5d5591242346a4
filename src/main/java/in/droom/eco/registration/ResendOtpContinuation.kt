/*
 * Resends the OTP for a phone number after a two-second delay, with serviceRequests true through
 * the delay and the call. On success, the server's message is shown and submitRequests gets an
 * OTPUiState with isSuccess true. On failure, the exception message is shown and isSuccess is
 * false.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.OTPResponse
import kotlinx.coroutines.delay

suspend fun RegistrationViewModel.resendOTP(phone: String){
    serviceRequests.value = true
    delay(2000)
    val result = repository.ResendOtpCoroutine(phone)
    serviceRequests.value = false
    if(result is Result.Success){
        val message: String = (result.data as OTPResponse).message
        showError(message)
        submitRequests.value = RegistrationViewModel.OTPUiState(isSuccess = true)
    }
    else if(result is Result.Failure) {
        showError(result.exception.message)
        submitRequests.value = RegistrationViewModel.OTPUiState(isSuccess = false)
    }
}
