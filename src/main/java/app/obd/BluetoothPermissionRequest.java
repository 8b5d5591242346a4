/*
 * No-argument callback that passes the BLUETOOTH_CONNECT permission name to the fragment's
 * permissionLauncher and returns Unit; the outcome arrives wherever that launcher delivers
 * results.
 */
package app.obd;

import in.droom.eco.obd.OperationProgressFragment;
import kh.Unit;
import functions.Function0;
import wh.Lambda;

public final class BluetoothPermissionRequest extends Lambda implements Function0 {
    public final OperationProgressFragment fragment;

    public BluetoothPermissionRequest(OperationProgressFragment operationProgressFragment) {
        super(0);
        this.fragment = operationProgressFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.fragment.permissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
        return Unit.INSTANCE;
    }
}
