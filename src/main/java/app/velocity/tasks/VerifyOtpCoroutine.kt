/*
 * Verifies an OTP on the IO dispatcher against currentInput, which a successful sendOtpTask must
 * have stored first. Success clears the loading flag and calls resetState, and failure posts the
 * error message through postItemId.
 */
package app.velocity.tasks

import `in`.droom.eco.velocity.VelocityMainViewModel
import app.eco.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VelocityMainViewModel.verifyOtpTask(otp: String) {
        val response = withContext(Dispatchers.IO) { orderRepository.verifyOtp(currentInput, otp) }
        when (response) {
                is Result.Success -> {
                        setLoading(false)
                        resetState()
                }
                is Result.Failure -> {
                        setLoading(false)
                        postItemId(response.exception.message)
                }
        }
}
