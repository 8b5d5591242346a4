/*
 * Turns a CommonResponse into a Result: only statusCode "1" succeeds, and the Success wraps the
 * whole response rather than one field of it.
 */
package app.inspection

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.model.CommonResponse

object CreateListingMapper : (CommonResponse) -> Result<*> {
    override fun invoke(commonResponse: CommonResponse): Result<*> {
        return if (commonResponse.statusCode == "1") {
            Result.Success(commonResponse)
        } else {
            Result.Failure<Any?>(NetworkError.ServerError(commonResponse.message, 0))
        }
    }
}
