/*
 * Names a service and lists its quiz data; data lacks @SerializedName, so its JSON key is "data".
 */
package `in`.droom.eco.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizBriefModel(
    @SerializedName("service_id")
    val serviceId:String,

    @SerializedName("service_name")
    val serviceName:String,
    val data: List<QuizServiceDataModel>
)
