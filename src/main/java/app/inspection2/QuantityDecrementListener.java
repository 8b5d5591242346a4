/*
 * Click handler for a quantity minus button that lowers one TouchPointsData item by one and keeps
 * the owning fragment's running touch-point total and two text views in step. All values are
 * captured at construction, so each listener is bound to a single item and its views.
 */
package app.inspection2;

import android.view.View;
import android.widget.TextView;

import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.model.TouchPointsData;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final boolean canDecrement;
    public final TouchPointsData touchPoints;
    public final InspectionFacilityBriefFragment owner;
    public final RobotoRegularTextView quantityView;
    public final RobotoRegularTextView touchPointsView;

    @Override
    public final void onClick(View it) {
        boolean canDecrement = this.canDecrement;
        TouchPointsData touchPoints = this.touchPoints;
        InspectionFacilityBriefFragment f = this.owner;
        TextView txt_quantity = this.quantityView;
        TextView txtViewForTouchPoints = this.touchPointsView;
        int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(touchPoints, "$touchPointsData");
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(txt_quantity, "$txt_quantity");
        Intrinsics.checkNotNullParameter(txtViewForTouchPoints, "$txtViewForTouchPoints");
        // The decrement happens only when allowed and the quantity is above 1, so this button
        // never takes the quantity below 1; otherwise the click does nothing.
        if (canDecrement && touchPoints.getQuantity() > 1) {
            touchPoints.setQuantity(touchPoints.getQuantity() - 1);
            // The total drops by one unit's equivalent: quantity 3 with equivalent 10 becomes 2,
            // the total falls by 10 and the row shows "2" and "20"; updateCoverageTotal then runs
            // with the new total.
            f.touchPointTotal -= touchPoints.getTouch_point_equivalent();
            txt_quantity.setText(String.valueOf(touchPoints.getQuantity()));
            txtViewForTouchPoints.setText(String.valueOf(touchPoints.getQuantity() * touchPoints.getTouch_point_equivalent()));
            f.updateCoverageTotal();
        }
    }

    public QuantityDecrementListener(boolean canDecrement, TouchPointsData touchPoints, InspectionFacilityBriefFragment owner, RobotoRegularTextView quantityView, RobotoRegularTextView touchPointsView) {
        this.canDecrement = canDecrement;
        this.touchPoints = touchPoints;
        this.owner = owner;
        this.quantityView = quantityView;
        this.touchPointsView = touchPointsView;
    }
}
