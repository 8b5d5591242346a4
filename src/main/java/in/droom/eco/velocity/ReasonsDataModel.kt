/*
 * Response holding a status code, message, update flag and a list of reason strings.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class ReasonsDataModel(
    val StatusCode: String,
    val Message: String,
    val is_update_required: Boolean,
    val Result: ArrayList<String>
)
