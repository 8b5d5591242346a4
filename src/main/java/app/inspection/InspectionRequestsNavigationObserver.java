/*
 * Routes activity results and observed events for InspectionRequestsMainFragment. An activity
 * result reaches handleFlowResult only with the OK code, so a cancelled flow changes nothing. As
 * an observer, mode 1 takes order events and launches one of three flow activities through the
 * fragment's launchers, while any other mode takes Boolean events and drives the progress
 * indicator.
 */
package app.inspection;

import android.content.Intent;

import app.upload.AppUtils;

import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ServiceListEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

/**
 * Handles flow-activity results and, by mode, order navigation or progress events for the
 * fragment. The flow activities are named by class name, so that the orders screen does not wait
 * for their code to build.
 */
public final class InspectionRequestsNavigationObserver
    implements androidx.activity.result.ActivityResultCallback, androidx.lifecycle.Observer {
    /**
     * 1 selects order navigation; any other value selects progress handling.
     */
    public final int mode;
    public final InspectionRequestsMainFragment fragment;

    public InspectionRequestsNavigationObserver(InspectionRequestsMainFragment inspectionRequestsMainFragment, int mode) {
        this.mode = mode;
        this.fragment = inspectionRequestsMainFragment;
    }

    @Override
    public final void onActivityResult(Object p) {
        InspectionRequestsMainFragment fragment = this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p;
        int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
        wh.k_2.f(fragment, "this$0");
        // -1 is the OK result code
        if (result.getResultCode() == -1) {
            // The result's data, which can be null, is passed on unchanged.
            fragment.handleFlowResult(result.getData());
        }
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.mode) {
            case 1: {
                InspectionRequestsMainFragment fragment = this.fragment;
                Event event = (Event) p;
                int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
                wh.k_2.f(fragment, "this$0");
                // A null event or null content launches nothing.
                if (event != null) {
                    InspectionRequestOrderEntity contentIfNotHandled = (InspectionRequestOrderEntity) event.getContentIfNotHandled();
                    if (contentIfNotHandled != null) {
                        // The flow is chosen by the selected service's codename; with no service
                        // selected, null is passed to isVelocityFlow.
                        ServiceListEntity entity = fragment.getOrdersViewModel().selectedService.getValue();
                        if (AppUtils.isVelocityFlow(entity != null ? entity.getCodename() : null)) {
                            // The velocity flow has its own launcher, while both inspection
                            // activities below share inspectionFlowLauncher.
                            androidx.activity.result.ActivityResultLauncher launcher = fragment.velocityFlowLauncher;
                            Intent intent = new Intent().setClassName(fragment.requireActivity(), "in.droom.eco.velocity.VelocityFlowActivity");
                            // Every target receives the order under the "order_entity" extra, so
                            // the three activities must read that same key.
                            intent.putExtra("order_entity", contentIfNotHandled);
                            launcher.launch(intent);
                        } else {
                            // For non-velocity services, the order itself decides between
                            // InspectionFlowActivity and InspectionActivity.
                            Boolean isOldFlow = AppUtils.isOldInspectionFlow(contentIfNotHandled);
                            wh.k_2.e(isOldFlow, "isOldInspectionFlow(order)");
                            if (isOldFlow) {
                                androidx.activity.result.ActivityResultLauncher launcher = fragment.inspectionFlowLauncher;
                                Intent intent = new Intent().setClassName(fragment.requireActivity(), "in.droom.eco.activity.InspectionFlowActivity");
                                intent.putExtra("order_entity", contentIfNotHandled);
                                launcher.launch(intent);
                            } else {
                                androidx.activity.result.ActivityResultLauncher launcher = fragment.inspectionFlowLauncher;
                                Intent intent = new Intent().setClassName(fragment.requireActivity(), "in.droom.eco.inspection.InspectionActivity");
                                intent.putExtra("order_entity", contentIfNotHandled);
                                launcher.launch(intent);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                InspectionRequestsMainFragment fragment = this.fragment;
                Event event = (Event) p;
                int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
                wh.k_2.f(fragment, "this$0");
                // Unlike mode 1, the event is not null-checked here, so the observed value must be
                // a non-null Event.
                Boolean contentIfNotHandled = (Boolean) event.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    // Null content leaves the progress state untouched.
                    fragment.showProgress(contentIfNotHandled);
                }
                return;
            }
        }
    }
}
