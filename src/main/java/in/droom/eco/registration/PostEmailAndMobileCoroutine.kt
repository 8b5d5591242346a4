/*
 * Registers a mobile number and email through the API, mapping the profile reply with
 * PostEmailAndMobileMapper; any thrown Exception is printed and returned as a failure.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.ProfileEntity

suspend fun RegistrationRepo.postEmailAndMobileCoroutine(
    mobile: String,
    email: String
): Result<ProfileEntity> {
    return try {
        serviceLocator.api.registerMobile(mobile, email)
            .toResult(PostEmailAndMobileMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
