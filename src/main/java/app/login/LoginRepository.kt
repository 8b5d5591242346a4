/*
 * Holds the context and network repository, and turns a forgot-password call into a Resource. An
 * unsuccessful HTTP response becomes ERROR with a fixed message, and a body with status code "0"
 * becomes ERROR carrying the server's message. Any other body becomes SUCCESS.
 */
package app.login

import android.content.Context
import app.eco.network.EcoRepository
import app.upload.Resource
import `in`.droom.eco.model.CommonResponse

class LoginRepository(
    val context: Context,
    val api: EcoRepository
) {

    suspend fun recoverPassword(
        email: String,
        phone: String
    ): Resource<CommonResponse>? {
        val response = api.api.forgotPassword(
            email.trim(),
            phone.trim()
        )
        if (!response.isSuccessful) {
            return Resource(
                Resource.Status.ERROR,
                null,
                "Network Error."
            )
        }
        // A null body makes the method return null.
        return response.body()?.let { resp ->
            return when {
                resp.statusCode.equals("0") -> Resource(
                    Resource.Status.ERROR,
                    resp,
                    resp.message
                )
                else -> Resource(
                    Resource.Status.SUCCESS,
                    resp,
                    null
                )
            }
        }
    }


}
