/*
 * Maps a document upload response: status code "1" gives Success with its result, and any other
 * code gives a ServerError whose text is the message converted with toString.
 */
package app.profile

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.registration.statusCode
import `in`.droom.eco.registration.result
import `in`.droom.eco.registration.message
import `in`.droom.eco.registration.ProfileResponseModel

object UpdateProfileDocumentsMapper : (ProfileResponseModel) -> Result<Any> {

    override fun invoke(model: ProfileResponseModel): Result<Any> = if (model.statusCode == "1") {
        Result.Success(model.result)
    } else {
        Result.Failure(NetworkError.ServerError(model.message.toString(), 0))
    }

}
