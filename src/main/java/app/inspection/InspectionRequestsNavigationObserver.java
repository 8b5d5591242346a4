package app.inspection;

import android.content.Intent;

import app.upload.AppUtils;
import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ServiceListEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.velocity.VelocityFlowActivity;

/**
 * Handles flow-activity results and, by mode, order navigation or progress events for the
 * fragment.
 */
public final class InspectionRequestsNavigationObserver
    implements androidx.activity.result.b_2, androidx.lifecycle.j0_2 {
    public final int mode;
    public final InspectionRequestsMainFragment fragment;

    public InspectionRequestsNavigationObserver(InspectionRequestsMainFragment inspectionRequestsMainFragment, int mode) {
        this.mode = mode;
        this.fragment = inspectionRequestsMainFragment;
    }

    @Override
    public final void b(Object p) {
        InspectionRequestsMainFragment fragment = this.fragment;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) p;
        int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
        wh.k_2.f(fragment, "this$0");
        // -1 is the OK result code
        if (result.w == -1) {
            fragment.handleFlowResult(result.x);
        }
    }

    @Override
    public final void h(Object p) {
        // Mode 1 opens the flow for an order event; other modes toggle progress.
        switch (this.mode) {
            case 1: {
                InspectionRequestsMainFragment fragment = this.fragment;
                Event event = (Event) p;
                int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
                wh.k_2.f(fragment, "this$0");
                if (event != null) {
                    InspectionRequestOrderEntity contentIfNotHandled = (InspectionRequestOrderEntity) event.getContentIfNotHandled();
                    if (contentIfNotHandled != null) {
                        ServiceListEntity entity = fragment.getOrdersViewModel().selectedService.d();
                        // A missing selected service passes null as the codename to the velocity
                        // check.
                        if (AppUtils.isVelocityFlow(entity != null ? entity.getCodename() : null)) {
                            androidx.fragment.app.p_2 launcher = fragment.velocityFlowLauncher;
                            Intent intent = new Intent(fragment.X0(), VelocityFlowActivity.class);
                            intent.putExtra("order_entity", contentIfNotHandled);
                            launcher.a(intent);
                        } else {
                            // Throws on a null result; true selects the old flow activity, false
                            // the newer inspection activity.
                            Boolean isOldFlow = AppUtils.isOldInspectionFlow(contentIfNotHandled);
                            wh.k_2.e(isOldFlow, "isOldInspectionFlow(order)");
                            if (isOldFlow) {
                                androidx.fragment.app.p_2 launcher = fragment.inspectionFlowLauncher;
                                Intent intent = new Intent(fragment.X0(), InspectionFlowActivity.class);
                                intent.putExtra("order_entity", contentIfNotHandled);
                                launcher.a(intent);
                            } else {
                                androidx.fragment.app.p_2 launcher = fragment.inspectionFlowLauncher;
                                Intent intent = new Intent(fragment.X0(), InspectionActivity.class);
                                intent.putExtra("order_entity", contentIfNotHandled);
                                launcher.a(intent);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                BaseBindingFragment fragment = this.fragment;
                Event event = (Event) p;
                int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
                wh.k_2.f(fragment, "this$0");
                // A null value here means the event was already consumed, so progress is left as
                // is.
                Boolean contentIfNotHandled = (Boolean) event.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    fragment.showProgress(contentIfNotHandled);
                }
                return;
            }
        }
    }
}
