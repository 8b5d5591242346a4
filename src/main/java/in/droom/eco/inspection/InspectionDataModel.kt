package `in`.droom.eco.inspection

import androidx.annotation.Keep

/**
 * Inspection Data Model where data is mapped.
 */
@Keep
data class InspectionDataModel(
    val StatusCode: String,
    val Message: String,
    val is_update_required:Boolean,
    val Result: InspectionResultModel
)
