/*
 * Updates an existing service through the service locator's updateService, mapping the reply with
 * PostUpdateServiceMapper; any thrown Exception is printed and becomes a failure Result.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.ServicesEntity

suspend fun RegistrationRepo.postUpdateServiceCoroutine(model: ExistingServiceModel): Result<ServicesEntity> {
    return try {
        serviceLocator.updateService(model).toResult(PostUpdateServiceMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
