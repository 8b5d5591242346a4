/*
 * Checks a mobile number and OTP pair by fetching the registration profile. The response goes to E
 * with VerifyOtpMapper, and any exception is logged and passed to D.
 */
package app.profile

import androidx.compose.ui.platform.D
import androidx.compose.ui.platform.E
import app.eco.network.Result
import `in`.droom.eco.registration.fetchRegistrationProfile

// verifies the entered OTP
suspend fun verifyOtp(
    repository: AppDependencies, mobileNum: String,
    otp: String
): Result<Any> {
    return try {
        val response = repository.store.fetchRegistrationProfile(mobileNum, otp)
        response.E(VerifyOtpMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.D(repository.context)
    }

}
