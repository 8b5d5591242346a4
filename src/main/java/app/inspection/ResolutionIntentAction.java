package app.inspection;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import in.droom.eco.order.InspectionRequestsMainFragment;
import kh.Unit;
import vh.Function0;
import wh.Lambda;

/**
 * Starts the resolution intent carried by the exception.
 */
public final class ResolutionIntentAction extends Lambda implements Function0 {
    public final Exception exception;
    public final InspectionRequestsMainFragment fragment;

    public ResolutionIntentAction(InspectionRequestsMainFragment inspectionRequestsMainFragment, Exception exc) {
        super(0);
        this.fragment = inspectionRequestsMainFragment;
        this.exception = exc;
    }

    @Override
    public final Object m() {
        androidx.fragment.app.p_2 launcher = this.fragment.multiplePermissionsLauncher;
        // The exception must be the resolvable type; any other type fails on this cast.
        IntentSender intentSender = ((h9.g_2) this.exception).w.z.getIntentSender();
        launcher.a(new IntentSenderRequest(intentSender, null, 0, 0));
        return Unit.a;
    }
}
