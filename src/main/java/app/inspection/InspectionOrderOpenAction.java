package app.inspection;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

/**
 * Chooses how an inspection order is opened: a QR scan when show_qrcode is 1, otherwise OTP
 * verification. The scan activity is named by class name, so that the orders screen does not wait
 * for its code to build.
 */
public final class InspectionOrderOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InspectionDetail parent;
    public final InspectionRequestOrderEntity entity;

    public InspectionOrderOpenAction(InspectionRequestOrderEntity inspectionRequestOrderEntity, InspectionDetail inspectionDetail) {
        super(0);
        this.entity = inspectionRequestOrderEntity;
        this.parent = inspectionDetail;
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        if (this.entity.getShow_qrcode() == 1) {
            InspectionRequestsMainFragment fragment = this.parent.host;
            InspectionRequestOrderEntity orderEntity = this.entity;
            fragment.getClass();
            wh.k_2.f(orderEntity, "orderEntity");
            Intent intent = new Intent().setClassName(fragment.requireActivity(), "in.droom.eco.activity.QRCodeScanActivity");
            intent.putExtra("order_entity", orderEntity);
            // The result arrives with request code 98, so the host's result handling must match
            // that value. Nothing is launched when the fragment has no activity.
            intent.putExtra("request_from", 1);
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivityForResult(intent, 98);
            }
        } else if (this.entity.getOtp_bypass() == 0) {
            this.parent.host.startVerification(this.entity, true);
        } else {
            this.parent.host.startVerification(this.entity, false);
        }
    }
}
