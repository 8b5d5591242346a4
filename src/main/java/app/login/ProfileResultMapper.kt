package app.login

import app.eco.network.Result
import app.eco.network.NetworkError.ServerError
import `in`.droom.eco.registration.ProfileResponseModel

/**
 * Any status code other than "0" counts as success, including a missing or unexpected one.
 */
object ProfileResultMapper : (ProfileResponseModel) -> Result<ProfileResponseModel> {
    override fun invoke(model: ProfileResponseModel): Result<ProfileResponseModel> {
        // The server reports a rejected request with status code "0"; code 1 marks a required app update.
        if (model.StatusCode == "0") {
            // The update flag only matters on a rejected response; code 1 here is what the login
            // flow checks for.
            if (model.isUpdateRequired)
                return Result.Failure(ServerError(model.Message.toString(), 1))
            return Result.Failure(ServerError(model.Message.toString(), 0))
        } else {
            return Result.Success(model)
        }
    }

}
