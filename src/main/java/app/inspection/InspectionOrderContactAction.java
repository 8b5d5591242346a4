/*
 * No-argument callback that passes its captured context and order entity to the parent
 * InspectionDetail's contactCustomer. All three values are fixed at construction, so each instance
 * always acts on the same order and context. invoke returns Unit so Kotlin callers can treat it as
 * a function.
 */
package app.inspection;

import android.content.Context;

import in.droom.eco.model.InspectionRequestOrderEntity;

public final class InspectionOrderContactAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        this.parent.contactCustomer(this.context, this.entity);
    }
}
