package `in`.droom.eco.inspection

import androidx.annotation.Keep

/**
 * Model to process all screens.
 */
@Keep
data class InspectionDataScreen(
    val id: String,
    val bucket_id: String?,
    val screen_id: String?,
    val screen_type: String?,
    val screen_name: String?,
    val screen_image_path: String?,
    val report_types: List<String>,
    var status: String?,
    val parameters: List<InspectionScreenParameters>
)
