/*
 * Looks up location details for a pin code and wraps them in a Result. Exceptions are printed and
 * turned into error results using the app context.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import app.eco.network.mapApiResponse
import app.eco.network.toErrorResult
import `in`.droom.eco.model.LocationsResultEntity

internal suspend fun executeFetchPinCodeDetailsApi(
    repository: AppDependencies,
    pinCode: String
): Result<LocationsResultEntity> {
    return try {
        val resp = repository.store.api.getLocations(pinCode)

        mapApiResponse(resp) { body ->
            if (body.getStatusCode() == "1") {
                Result.Success(body.getResult())
            } else {
                Result.Failure(NetworkError.ServerError(body.getMessage(), 0))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        e.toErrorResult(repository.context)
    }
}
