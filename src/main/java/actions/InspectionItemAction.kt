package actions

import app.inspection.InspectionDetail

import callbacks.DialogCallback
import `in`.droom.eco.model.InspectionRequestOrderEntity

/**
 * The answer of the reschedule confirmation (InspectionTimeSetListener): the positive button
 * (code `confirmCode`) sends the picked date and time as the order's new slot.
 */
class InspectionItemAction(
    private val owner: InspectionDetail,
    private val item: InspectionRequestOrderEntity,
    private val confirmCode: Int
) : DialogCallback {
    override fun onDialogAction(value: String, position: Int) {
        if (position == confirmCode) owner.fragment.rescheduleOrder(item, value)
    }
}
