/*
 * Requests an OTP for a phone number. The API response is mapped through OtpResponseMapper.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.OTPResponse

suspend fun RegistrationRepo.sendOtpFromDroomCoroutine(phoneNumber: String): Result<OTPResponse> {
    return try {
        mapApiResponse(
            apiResponse = ecoRepository.sendOtp(phoneNumber),
            responseMapper = OtpResponseMapper
        )
    } catch (e: Exception) {
        e.printStackTrace()
        e.toErrorResult(resources)
    }
}
