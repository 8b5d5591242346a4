/*
 * Passes the positive answer of an order card's dialog to the owning fragment, choosing the action
 * by the kind fixed at construction.
 */
package actions

import app.inspection.InspectionDetail

import callbacks.DialogCallback
import `in`.droom.eco.model.InspectionRequestOrderEntity

/**
 * The answer of a card's confirmation dialog, by kind: kind 1 is the reschedule confirmation
 * (InspectionTimeSetListener), whose positive button sends the picked date and time as the
 * order's new slot. The dialog calls back only for its positive button.
 */
class InspectionItemAction(
    private val owner: InspectionDetail,
    private val item: InspectionRequestOrderEntity,
    private val kind: Int
) : DialogCallback {
    override fun onDialogAction(value: String, position: Int) {
        // Other kinds do nothing, and position is ignored; value goes to rescheduleOrder unchanged
        // as the new slot.
        if (kind == 1) owner.fragment.rescheduleOrder(item, value)
    }
}
