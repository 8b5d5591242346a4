/*
 * Fetches services of the given type from the API, mapping the response with GetServicesMapper;
 * any thrown Exception is printed and turned into a failure Result.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.ServicesEntity

suspend fun RegistrationRepo.getServicesCoroutine(serviceType: String): Result<ServicesEntity> {
    return try {
        serviceLocator.api.getService(serviceType)
            .toResult(GetServicesMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
