package `in`.droom.eco.registration

import app.eco.network.Result

/**
 * Network or mapping exceptions are logged and returned as a failure result.
 */
suspend fun RegistrationRepo.postEmailAndMobileCoroutine(
    email: String,
    mobile: String
): Result<Any?> {
    return try {
        serviceLocator.api.registerMobile(mobile, email)
            .toResult(PostEmailAndMobileMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
