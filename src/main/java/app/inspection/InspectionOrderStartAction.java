/*
 * Callback that starts an inspection for one captured order through the host fragment owned by
 * InspectionDetail. Before choosing a path, it stores the order in the fragment's
 * selectedOrderEntity and sets requestType to 1, so both the direct start and the prompt see that
 * order.
 */
package app.inspection;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

import app.upload.AppUtils;

public final class InspectionOrderStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InspectionDetail parent;
    public final InspectionRequestOrderEntity entity;

    public InspectionOrderStartAction(InspectionRequestOrderEntity inspectionRequestOrderEntity, InspectionDetail inspectionDetail) {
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
        wh.k_2.f(orderEntity, "orderEntity");
        fragment.selectedOrderEntity = orderEntity;
        fragment.requestType = 1;
        // When AppUtils.canStartInspection() is true, the inspection starts at once with false.
        // Otherwise showStartPrompt runs, and the fields set just above stay in place for whatever
        // it does next.
        if (AppUtils.canStartInspection()) {
            fragment.startInspection(false);
        } else {
            fragment.showStartPrompt();
        }
    }
}
