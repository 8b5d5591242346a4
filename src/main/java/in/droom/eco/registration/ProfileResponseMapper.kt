/*
 * Converts a profile response into a Result. Only a statusCode of exactly "1" counts as success
 * and yields the embedded profile.
 */
package `in`.droom.eco.registration

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.model.ProfileEntity

object ProfileResponseMapper : (ProfileResponseModel) -> Result<ProfileEntity> {
    override fun invoke(model: ProfileResponseModel): Result<ProfileEntity> {
        return if (model.statusCode == "1") {
            Result.Success(model.result)
        } else {
            // The message is turned into a string, and the error is wrapped as a ServerError with
            // the fixed code 0.
            val errorMsg = model.message.toString()
            Result.Failure(
                NetworkError.ServerError(
                    errorMsg, 0
                )
            )
        }
    }
}
