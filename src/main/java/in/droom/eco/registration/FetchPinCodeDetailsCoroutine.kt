/*
 * Fetches location details for a pin code, mapping the response with FetchPinCodeDetailsMapper;
 * any thrown Exception is printed and converted into a failure Result.
 */
package `in`.droom.eco.registration

import app.eco.network.Result
import `in`.droom.eco.model.LocationsResultEntity

suspend fun RegistrationRepo.fetchPinCodeDetailsCoroutine(pinCode: String): Result<LocationsResultEntity> {
    return try {
        serviceLocator.api.getLocations(pinCode)
            .toResult(FetchPinCodeDetailsMapper)
    } catch (t: Exception) {
        t.printStackTrace()
        t.toFailure(context)
    }
}
