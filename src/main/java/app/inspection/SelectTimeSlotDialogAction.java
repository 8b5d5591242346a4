/*
 * No-argument action that performs the same steps as SelectTimeSlotAction. It reads the owner's
 * fragment at run time and accepts the order with the item and its chosen time slot, then returns
 * Unit.
 */
package app.inspection;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectTimeSlotDialogAction extends Lambda implements Function0 {
    public final InspectionRequestOrderEntity item;
    public final InspectionDetail owner;

    public SelectTimeSlotDialogAction(InspectionRequestOrderEntity inspectionRequestOrderEntity, InspectionDetail inspectionDetail) {
        super(0);
        this.owner = inspectionDetail;
        this.item = inspectionRequestOrderEntity;
    }

    @Override
    public final Object invoke() {
        InspectionRequestsMainFragment inspectionRequestsMainFragment = this.owner.fragment;
        InspectionRequestOrderEntity inspectionRequestOrderEntity = this.item;
        String selectedTimeSlot = inspectionRequestOrderEntity.getSelectedTimeSlot();
        // A slot that was never chosen becomes an empty string before the call, so acceptOrder
        // never receives null from here.
        if (selectedTimeSlot == null) {
            selectedTimeSlot = "";
        }
        inspectionRequestsMainFragment.acceptOrder(inspectionRequestOrderEntity, selectedTimeSlot);
        return Unit.INSTANCE;
    }
}
