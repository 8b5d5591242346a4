/*
 * Treats every status code except "0" as success, so "2" yields Success here while the
 * bank-details mapper fails it.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.api.ECOResponseWrapper

object SubmitBasicDetailsMapper : (ECOResponseWrapper<*>) -> Result<Any> {

    override fun invoke(wrapper: ECOResponseWrapper<*>): Result<Any> = if (wrapper.statusCode != "0") {
        Result.Success(wrapper.result)
    } else {
        Result.Failure(NetworkError.ServerError(wrapper.message, 0))
    }

}
