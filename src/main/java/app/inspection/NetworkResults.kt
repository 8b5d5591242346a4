/*
 * Converts a Retrofit response or a thrown exception into the app's Result, so callers handle
 * success, server errors and network failures through one type.
 */
package app.inspection

import android.content.Context
import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.R
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The server's answer as a Result: a body goes through the mapper (which reads the status code);
 * an HTTP error or an empty body is a ServerError with the HTTP code.
 */
fun <T> Response<T>.mapResponse(mapper: (T) -> Result<*>): Result<*> {
    val body = body()
    // Both a 2xx status and a body are needed; a 204 with no body falls through to a ServerError.
    if (isSuccessful && body != null) {
        return mapper(body)
    }
    return Result.Failure<Any?>(NetworkError.ServerError(message(), code()))
}

/** A failed call as a Result: a timeout, no connection, or anything else. */
fun handleError(e: Exception, context: Context): Result<*> {
    // SocketTimeoutException is itself an IOException, so its branch must come first, or timeouts
    // would be reported as no connection.
    val error: NetworkError = when (e) {
        is SocketTimeoutException -> NetworkError.SocketTimeOutError(context.getString(R.string.err_connection))
        is IOException -> NetworkError.NoConnectionError(context.getString(R.string.err_connection))
        else -> NetworkError.UnexpectedError(e.message ?: context.getString(R.string.err_server))
    }
    return Result.Failure<Any?>(error)
}
