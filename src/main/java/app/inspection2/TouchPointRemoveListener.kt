/*
 * Click handler that moves a touch point out of an InspectionFacilityBriefFragment's selection and
 * back into its adapter. It acts only when remove is true.
 */
package app.inspection2

import android.view.View
import `in`.droom.eco.model.TouchPointsData

class TouchPointRemoveListener(
    val remove: Boolean,
    val fragment: InspectionFacilityBriefFragment,
    val touchPointsData: TouchPointsData,
    val rowView: View
) : View.OnClickListener {

    override fun onClick(view: View) {

        if(remove) {
            val touchPoint = view.tag as TouchPointsData
            // Uses touch_point_equivalent from the constructor's touchPointsData, not from the
            // tag; e.g. quantity 3 with equivalent 2 lowers the total by 6.
            fragment.touchPointTotal -= touchPoint.quantity * touchPointsData.touch_point_equivalent
            // Reset so the point re-enters the adapter list with quantity 1.
            touchPoint.quantity = 1
            fragment.selectedTouchPoints.remove(touchPoint)
            fragment.adapter_touchpoints.touchPoints.add(touchPoint)
            fragment.binding.educationLayout.removeView(rowView)

            if (fragment.adapter_touchpoints.count > 1){
                fragment.binding.groupExtra.visibility = View.VISIBLE
            }
            fragment.updateCoverageTotal()
        }
    }
}
