/*
 * Action that launches the resolution carried by a ResolvableApiException through the fragment's
 * multiplePermissionsLauncher, so the user can answer the resolution screen.
 */
package app.inspection;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import in.droom.eco.order.InspectionRequestsMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolutionIntentAction extends Lambda implements Function0 {
    public final Exception exception;
    public final InspectionRequestsMainFragment fragment;

    public ResolutionIntentAction(InspectionRequestsMainFragment inspectionRequestsMainFragment, Exception exc) {
        super(0);
        this.fragment = inspectionRequestsMainFragment;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        androidx.activity.result.ActivityResultLauncher launcher = this.fragment.multiplePermissionsLauncher;
        // The cast means the stored exception must be a ResolvableApiException; any other type
        // throws ClassCastException when invoked.
        IntentSender intentSender = ((com.google.android.gms.common.api.ResolvableApiException) this.exception).getResolution().getIntentSender();
        // Wraps the sender with no fill-in intent, a zero flag mask and zero flag values.
        launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
        return Unit.INSTANCE;
    }
}
