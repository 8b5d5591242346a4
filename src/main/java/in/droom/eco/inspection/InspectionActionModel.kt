/*
 * Pairs a nullable impact type with a nullable component id. The companion holds the four impact
 * type strings.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class InspectionActionModel(
    val impact_type: String?,
    val component_id: String?
) {
    companion object {
        const val IMPACT_TYPE_MANDATORY = "mandatory"
        const val IMPACT_TYPE_NON_MANDATORY = "non-mandatory"
        const val IMPACT_TYPE_HIDE = "hide"
        const val IMPACT_TYPE_SHOW = "show"
    }
}
