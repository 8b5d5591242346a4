/*
 * No-argument action that accepts an order through the owner's fragment, passing the item and its
 * chosen time slot. The fragment is read from the owner when the action runs, not when it is
 * built, and the action returns Unit.
 */
package app.inspection;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectTimeSlotAction extends Lambda implements Function0 {
    public final InspectionRequestOrderEntity item;
    public final InspectionDetail owner;

    public SelectTimeSlotAction(InspectionRequestOrderEntity inspectionRequestOrderEntity, InspectionDetail inspectionDetail) {
        super(0);
        this.owner = inspectionDetail;
        this.item = inspectionRequestOrderEntity;
    }

    @Override
    public final Object invoke() {
        InspectionRequestsMainFragment inspectionRequestsMainFragment = this.owner.fragment;
        InspectionRequestOrderEntity inspectionRequestOrderEntity = this.item;
        String selectedTimeSlot = inspectionRequestOrderEntity.getSelectedTimeSlot();
        // A slot that was never chosen is sent as an empty string, so acceptOrder never receives
        // null from here.
        if (selectedTimeSlot == null) {
            selectedTimeSlot = "";
        }
        inspectionRequestsMainFragment.acceptOrder(inspectionRequestOrderEntity, selectedTimeSlot);
        return Unit.INSTANCE;
    }
}
