/*
 * Only status code "1" becomes Success carrying the wrapper's result; any other code becomes a
 * ServerError holding the wrapper's message.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.api.ECOResponseWrapper

object PostBankDetailsMapper : (ECOResponseWrapper<*>) -> Result<Any> {
    override fun invoke(wrapper: ECOResponseWrapper<*>): Result<Any> = if (wrapper.statusCode == "1") {
        Result.Success(wrapper.result)
    } else {
        Result.Failure(NetworkError.ServerError(wrapper.message, 0))
    }
}
