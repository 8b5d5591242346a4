/*
 * Groups tutorials under one service: Gson fills the numeric service id, its name and the
 * TutorialModel list.
 */
package `in`.droom.eco.tutorials

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TutorialServiceModel(
    @SerializedName("service_id") val service_id: Int,
    @SerializedName("service_name") val service_name: String,
    @SerializedName("data") val data: MutableList<TutorialModel>,
)
