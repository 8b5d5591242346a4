/*
 * Converts Retrofit responses and thrown exceptions into one Result type, so callers read a Result
 * instead of catching.
 */
package app.login

import android.content.Context
import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.R
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The server's answer as a Result: a body goes through the mapper (which reads the status code),
 * an HTTP error or an empty body is a ServerError carrying the HTTP code.
 */
fun <T> mapResponse(response: Response<T>, mapper: (T) -> Result<T>): Result<T> {
    val body = response.body()
    // A 2xx answer with no body, such as a 204, also fails, as a ServerError with code 204; the
    // mapper only ever sees a non-null body.
    if (response.isSuccessful && body != null) {
        return mapper(body)
    }
    return Result.Failure(NetworkError.ServerError(response.message(), response.code()))
}

/** A failed call as a Result: a timeout, no connection, or anything else. */
fun <T> handleException(ex: Exception, context: Context): Result<T> {
    // SocketTimeoutException is itself an IOException, so it must be tested first, or every
    // timeout would be reported as NoConnectionError. A null message on any other exception falls
    // back to the generic server text.
    val error: NetworkError = when (ex) {
        is SocketTimeoutException -> NetworkError.SocketTimeOutError(context.getString(R.string.err_connection))
        is IOException -> NetworkError.NoConnectionError(context.getString(R.string.err_connection))
        else -> NetworkError.UnexpectedError(ex.message ?: context.getString(R.string.err_server))
    }
    return Result.Failure(error)
}

/**
 * The password as the login call sends it. The server keeps the password as the user typed it
 * (the profile returns it as is, and the profile update sends it as is), so nothing is changed
 * here; Retrofit's form encoding escapes it on the wire.
 */
fun encodePassword(password: String): String = password
