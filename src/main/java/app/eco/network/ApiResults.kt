package app.eco.network

import android.content.Context
import retrofit2.Response

// Turning a Retrofit answer into a Result, for callers that import these from the network
// package (the profile tasks): the same checks as the holder androidx.compose.ui.platform.y_2.

/** A successful response's body through the mapper; any other response is a server error. */
fun <T, R> mapApiResponse(response: Response<T>, mapper: (T) -> Result<R>): Result<R> =
    androidx.compose.ui.platform.y_2.E(response, mapper)

/** A timeout, a missing connection or any other exception as the matching failure. */
fun <R> Exception.toErrorResult(context: Context): Result<R> = androidx.compose.ui.platform.y_2.D(this, context)
