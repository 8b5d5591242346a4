/*
 * Click listener for one touch-point item on a facility brief screen. When isAdd is true, it
 * raises the item's quantity by one and adds the item's touch-point equivalent to the fragment's
 * running touchPointTotal. It then refreshes the quantity and points labels and asks the fragment
 * to recompute the coverage total. When isAdd is false, a click changes nothing.
 */
package app.inspection2;

import android.view.View;
import android.widget.TextView;

import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.model.TouchPointsData;

public final class QuantityClickListener implements View.OnClickListener {
    public final boolean isAdd;
    public final TouchPointsData touchPointsData;

    public final InspectionFacilityBriefFragment fragment;
    public final RobotoRegularTextView quantityText;
    public final RobotoRegularTextView touchPointsText;

    @Override
    public final void onClick(View view) {

        boolean z = this.isAdd;
        TouchPointsData touchPointsData = this.touchPointsData;
        InspectionFacilityBriefFragment inspectionFacilityBriefFragment = this.fragment;
        TextView textView = this.quantityText;
        RobotoRegularTextView robotoRegularTextView = this.touchPointsText;

        int i = InspectionFacilityBriefFragment.DEFAULT_INDEX;
        wh.k_2.f(touchPointsData, "$touchPointsData");
        wh.k_2.f(inspectionFacilityBriefFragment, "this$0");
        wh.k_2.f(textView, "$txt_quantity");
        wh.k_2.f(robotoRegularTextView, "$txtViewForTouchPoints");
        // Worked example: quantity 2 with equivalent 5 becomes quantity 3, the total grows by 5,
        // and the points label shows 15.
        if (z) {
            touchPointsData.setQuantity(touchPointsData.getQuantity() + 1);
            // The total is moved by the item's equivalent instead of being recomputed from all
            // items.
            inspectionFacilityBriefFragment.touchPointTotal =
                    inspectionFacilityBriefFragment.touchPointTotal + touchPointsData.getTouch_point_equivalent();
            textView.setText(String.valueOf(touchPointsData.getQuantity()));

            robotoRegularTextView.setText(String.valueOf(touchPointsData.getQuantity() * touchPointsData.getTouch_point_equivalent()));
            // This runs last so that it sees the new touchPointTotal.
            inspectionFacilityBriefFragment.updateCoverageTotal();

        }
    }

    public QuantityClickListener(boolean z, TouchPointsData touchPointsData, InspectionFacilityBriefFragment inspectionFacilityBriefFragment, RobotoRegularTextView textView, RobotoRegularTextView robotoRegularTextView) {
        this.isAdd = z;
        this.touchPointsData = touchPointsData;
        this.fragment = inspectionFacilityBriefFragment;
        this.quantityText = textView;
        this.touchPointsText = robotoRegularTextView;
    }

}
