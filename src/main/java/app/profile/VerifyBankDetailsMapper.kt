/*
 * Status code "1" wraps the whole CommonResponse in Success, not just a result field; other codes
 * give a ServerError with its message.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.model.CommonResponse

object VerifyBankDetailsMapper : (CommonResponse) -> Result<Any> {
   override fun invoke(response: CommonResponse): Result<Any> = if(response.statusCode == "1") {
        Result.Success(response)
    } else {
        Result.Failure(NetworkError.ServerError(response.message, 0))
    }
}
