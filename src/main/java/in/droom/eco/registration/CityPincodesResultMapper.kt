/*
 * Converts a city pincodes response into a Result: the pincode list on success, or a server error
 * otherwise.
 */
package `in`.droom.eco.registration

import `in`.droom.eco.model.CityPincodesResponse
import `in`.droom.eco.model.PincodeListEntity
import app.eco.network.NetworkError
import app.eco.network.Result

internal object CityPincodesResultMapper : (CityPincodesResponse) -> Result<ArrayList<PincodeListEntity>> {
    override fun invoke(resp: CityPincodesResponse): Result<ArrayList<PincodeListEntity>> {
        // The status code is compared as the string "1". Any other value becomes a failure.
        return if (resp.statusCode == "1") {
            Result.Success(resp.result)
        } else {
            // The failure carries the server's message with a fixed code of 0.
            Result.Failure(NetworkError.ServerError(resp.message, 0))
        }
    }
}
