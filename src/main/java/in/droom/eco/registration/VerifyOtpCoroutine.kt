/*
 * Fetches the registration profile for a tech id and OTP, and maps the API response through
 * ProfileResponseMapper.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.ProfileEntity

suspend fun RegistrationRepo.verifyOtpCoroutine(
    techId: String,
    otp: String
): Result<ProfileEntity> {
    return try {
        mapApiResponse(
            apiResponse = ecoRepository.fetchRegistrationProfile(techId, otp),
            responseMapper = ProfileResponseMapper
        )
    } catch (e: Exception) {
        e.printStackTrace()
        e.toErrorResult(resources)
    }
}
