/*
 * Declares one data record of string, map and list settings, with no logic beyond what a Kotlin
 * data class generates.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so property
 * names survive as written. Equality, hashCode and copy cover every constructor property,
 * including the var fields is_required, is_visible and repair_estimate_visible, so changing one
 * changes the hash. Values such as min_value and increment are strings and need parsing before
 * arithmetic.
 */
@Keep
data class ComponentOptions(
    val id: String?,
    val maxLength: String?,
    val transparent: String?,
    val input_format: String?,
    val max_date: String?,
    val min_date: String?,
    val trigger: String?,
    val trigger_params: HashMap<String, String>?,
    val options: LinkedHashMap<String, String>,
    val min_value: String?,
    val max_value: String?,
    val increment: String?,
    val rating_steps: HashMap<String, String>?,
    val max_time: String?,
    val min_time: String?,
    var is_required:String?,
    val min_images: String?,
    val max_images: String,
    val is_aiml: String?,
    val placeholder: String?,
    val input_type: String,
    val text_caps: String,
    val max_length: String?,
    val upload_source:String?,
    val path:String?,
    val text : String?,
    val description: String,
    val events: List<InspectionEventModel>?,
    val sample_images: List<String>?,
    var is_visible: String?,
    val min_rating_cost:String?,
    val min_rating_img:String?,
    var repair_estimate_visible:String?,
    val is_rating:String?,
    val title: String?,
    val additional_comment:String?,
    val is_html:String?,
    val is_bold:String?
)
