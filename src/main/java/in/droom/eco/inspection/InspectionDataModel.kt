package `in`.droom.eco.inspection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Inspection Data Model where data is mapped.
 */
@Keep
data class InspectionDataModel(
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("Message") val message: String,
    val is_update_required:Boolean,
    @SerializedName("Result") val result: InspectionResultModel
)
