/*
 * Holds an event type string, option id, impact level and action list, plus the event-type values
 * defined in the companion.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class InspectionEventModel(
    val event: String?,
    val option_id: String?,
    val impact_level: String?,
    val action: List<InspectionActionModel>
) {

    companion object {
        const val EVENT_TYPE_ONCHANGE = "onchange"
        const val EVENT_TYPE_CHECKED = "checked"
        const val EVENT_TYPE_CHANGE = "ratingchange"
    }
}
