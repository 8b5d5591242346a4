/*
 * Maps a JSON response with StatusCode, Message and Result keys onto Kotlin properties through
 * Gson.
 */
package `in`.droom.eco.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrdersDataModel(
    @SerializedName("StatusCode") val StatusCode: Int,
    @SerializedName("Message") val Message: String,
    @SerializedName("Result") val Result: OrdersContainer
)
