/*
 * Callback that asks the host fragment's view model to set the captured order's status to "2". The
 * entity and parent are fixed at construction, so each instance always updates the same order.
 */
package app.inspection;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

public final class InspectionRequestSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InspectionDetail parent;
    public final InspectionRequestOrderEntity entity;

    public InspectionRequestSelectAction(InspectionRequestOrderEntity inspectionRequestOrderEntity, InspectionDetail inspectionDetail) {
        super(0);
        this.parent = inspectionDetail;
        this.entity = inspectionRequestOrderEntity;
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        InspectionRequestsMainFragment fragment = this.parent.host;
        InspectionRequestOrderEntity orderEntity = this.entity;
        fragment.getClass();
        // The entity goes through wh.k_2.f under the name "orderEntity" before being passed on.
        wh.k_2.f(orderEntity, "orderEntity");
        // The status is sent as the string "2", not as a number.
        fragment.getViewModel().updateOrderStatus(orderEntity, "2");
    }
}
