package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.registration.ProfileResponseModel

object VerifyOtpMapper : (ProfileResponseModel) -> Result<Any> {

    /**
     * Only statusCode "1" succeeds.
     */
    override fun invoke(model: ProfileResponseModel) = if (model.statusCode == "1") {
        Result.Success(model.result)
    } else {
        // toString() turns a null message into the text "null".
        Result.Failure(NetworkError.ServerError(statusCode = 0, message = model.message.toString()))
    }

}
