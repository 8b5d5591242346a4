/*
 * Maps a locations response to a Result: only the exact string status "1" is success, carrying the
 * response's result; any other status becomes a server error with the message and code 0.
 */
package `in`.droom.eco.registration

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.model.LocationsResponse
import `in`.droom.eco.model.LocationsResultEntity

internal object FetchPinCodeDetailsMapper : (LocationsResponse) -> Result<LocationsResultEntity> {
    override fun invoke(response: LocationsResponse): Result<LocationsResultEntity> {
        return when (response.statusCode) {
            "1" -> Result.Success(response.result)
            else -> Result.Failure(NetworkError.ServerError(response.message, 0))
        }
    }
}
