// Holder (Kotlin half) for the shrunk helpers of androidx.compose.ui.platform that callers import
// as extensions (`response.E(mapper)`, `exception.D(context)`): each hands on to y_2's member.
package androidx.compose.ui.platform

import android.content.Context
import retrofit2.Response

/** y_2.E: the response's body through the mapper, or a server error. */
fun <T, R> Response<T>.E(mapper: (T) -> app.eco.network.Result<R>): app.eco.network.Result<R> = y_2.E(this, mapper)

/** y_2.D: the exception as the matching failure. */
fun <R> Exception.D(context: Context): app.eco.network.Result<R> = y_2.D(this, context)
