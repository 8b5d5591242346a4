/*
 * Holds one key/value option pair, read from JSON fields field_key and field_value.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ElementOptionModel(
        @field:b_2("field_key") val fieldKey: String,
        @field:b_2("field_value") val fieldValue: String
)
