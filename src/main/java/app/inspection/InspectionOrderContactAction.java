package app.inspection;

import android.content.Context;

import in.droom.eco.model.InspectionRequestOrderEntity;

/**
 * Click action that asks the parent to contact the customer of this order. It uses the context
 * captured when the action was built.
 */
public final class InspectionOrderContactAction extends wh.l_2 implements vh.a_2 {
    public final InspectionDetail parent;
    public final Context context;
    public final InspectionRequestOrderEntity entity;

    public InspectionOrderContactAction(InspectionDetail inspectionDetail, Context context, InspectionRequestOrderEntity inspectionRequestOrderEntity) {
        super(0);
        this.parent = inspectionDetail;
        this.context = context;
        this.entity = inspectionRequestOrderEntity;
    }

    @Override
    public final Object m() {
        run();
        return kh.m_2.a;
    }

    public final void run() {
        this.parent.contactCustomer(this.context, this.entity);
    }
}
