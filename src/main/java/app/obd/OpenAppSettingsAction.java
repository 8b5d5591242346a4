/*
 * No-argument callback that opens the system application-details settings screen for this app.
 */
package app.obd;

import android.content.Intent;
import android.net.Uri;

import in.droom.eco.obd.OperationProgressFragment;
import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final OperationProgressFragment fragment;

    public OpenAppSettingsAction(OperationProgressFragment operationProgressFragment) {
        super(0);
        this.fragment = operationProgressFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The package URI built from the app's own package name picks which app's settings page
        // opens; requireContext throws if the fragment is detached.
        this.fragment.requireContext().startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null)));
        return Unit.INSTANCE;
    }
}
