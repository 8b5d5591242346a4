/*
 * Converts an OTP response into a Result, treating a code equal to "success" in any letter case as
 * success.
 */
package `in`.droom.eco.registration

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.model.OTPResponse

object OtpResponseMapper : (OTPResponse) -> Result<OTPResponse> {
    override fun invoke(response: OTPResponse): Result<OTPResponse> {
        return if (response.code.equals("success", true)) {
            Result.Success(response)
        } else {
            // Any other code becomes a ServerError that carries the response's errors text and the
            // fixed code 0.
            val errorMsg = response.errors
            Result.Failure(
                NetworkError.ServerError(
                    errorMsg, 0
                )
            )
        }
    }
}
