/*
 * Maps a profile response to a Result: status "1" yields the profile as success, and other
 * statuses become a server error carrying the message.
 */
package `in`.droom.eco.registration

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.model.ProfileEntity

internal object PostEmailAndMobileMapper : (ProfileResponseModel) -> Result<ProfileEntity> {
    override fun invoke(model: ProfileResponseModel): Result<ProfileEntity> {
        // Here the failure code is the parsed status, so status "3" gives code 3; a non-numeric
        // status makes toInt throw NumberFormatException.
        return when (model.statusCode) {
            "1" -> Result.Success(model.result)
            else -> Result.Failure(
                NetworkError.ServerError(
                    model.message.toString(),
                    model.statusCode.toInt()
                )
            )
        }
    }
}
