/*
 * Maps a profile response to a Result: status "1" gives success with its result; otherwise it
 * gives a server error with the stringified message and code 0.
 */
package `in`.droom.eco.registration

import app.eco.network.NetworkError
import app.eco.network.Result

internal object PostBasicDetailsMapper : (ProfileResponseModel) -> Result<Any?> {
    override fun invoke(model: ProfileResponseModel): Result<Any?> {
        return when (model.statusCode) {
            "1" -> Result.Success(model.result)
            else -> Result.Failure(NetworkError.ServerError(model.message.toString(), 0))
        }
    }
}
