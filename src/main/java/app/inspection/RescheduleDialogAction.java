/*
 * Action that, when invoked, shows a confirmation dialog in the fragment's child fragment manager.
 * It uses the fragment's reschedule_sent message, the ok button text and the shared
 * dialog.NoOpAction instance as the dialog's callback.
 */
package app.inspection;

import androidx.fragment.app.FragmentManager;

import dialog.ConfirmationDialogHelper;
import in.droom.eco.R;
import in.droom.eco.order.InspectionRequestsMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RescheduleDialogAction extends Lambda implements Function0 {
    public final InspectionRequestsMainFragment fragment;

    public RescheduleDialogAction(InspectionRequestsMainFragment inspectionRequestsMainFragment) {
        super(0);
        this.fragment = inspectionRequestsMainFragment;
    }

    @Override
    public final Object invoke() {
        ConfirmationDialogHelper confirmationDialogHelper = ConfirmationDialogHelper.INSTANCE;
        String message = this.fragment.getString(R.string.reschedule_sent);
        Intrinsics.e(message, "getString(R.string.reschedule_sent)");
        String buttonText = this.fragment.getString(R.string.ok);
        Intrinsics.e(buttonText, "getString(R.string.ok)");
        // The child fragment manager ties the dialog to this fragment rather than to the activity,
        // so the dialog's lifetime follows the fragment.
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.e(fragmentManager, "childFragmentManager");
        confirmationDialogHelper.show(message, buttonText, fragmentManager, dialog.NoOpAction.INSTANCE);
        // Returns Unit because Function0 must produce a value.
        return Unit.INSTANCE;
    }
}
