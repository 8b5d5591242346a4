/*
 * A no-argument callback that reopens the reschedule time picker for the same order, so the user
 * can pick again.
 */
package app.inspection

import android.content.Context
import `in`.droom.eco.model.InspectionRequestOrderEntity

/** After the "time is in the past" alert of rescheduling: the time picker opens again. */
class PastTimeErrorAction(
    private val owner: InspectionDetail,
    private val context: Context,
    private val item: InspectionRequestOrderEntity
) : () -> Unit {
    override fun invoke() {
        owner.showTimePicker(context, item)
    }
}
