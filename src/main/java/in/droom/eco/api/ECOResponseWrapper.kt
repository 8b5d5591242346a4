/*
 * Generic Gson envelope for API replies: string status code and message wrapping a typed result.
 */
package `in`.droom.eco.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ECOResponseWrapper<T>(
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Result")
    val result: T
)
