/*
 * Adds a service through the service locator's addService, mapping the reply with
 * PostNewServiceMapper; any thrown Exception is printed and becomes a failure Result.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.ServicesEntity

suspend fun RegistrationRepo.postNewServiceCoroutine(model: NewServiceModel): Result<ServicesEntity> {
    return try {
        serviceLocator.addService(model).toResult(PostNewServiceMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
