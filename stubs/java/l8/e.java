// Stand-in for the shrunk name l8.e (com.google.accompanist.permissions.MutablePermissionState of the older
// accompanist, as the app's Java casts its permission state to): the l8.a_2 members over the current library's
// PermissionState (status.isGranted, status.shouldShowRationale, launchPermissionRequest); permissionRequested,
// which the current library no longer keeps, is a remembered state set when a request's result comes back
// (l8.PermissionsKt.rememberPermission). remember() gives the one of a composition.
package l8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

public final class e implements a_2 {
    /** The library's permission state. */
    public final PermissionState real;
    private final MutableState<Boolean> requested;

    public e(PermissionState real, MutableState<Boolean> requested) {
        this.real = real;
        this.requested = requested;
    }

    /** rememberPermissionState(permission), as this type. */
    public static e remember(Composer composer, String permission) {
        return PermissionsKt.rememberPermission(permission, composer, 0);
    }

    @Override
    public void a() {
        real.launchPermissionRequest();
    }

    @Override
    public boolean b() {
        return PermissionsUtilKt.isGranted(real.getStatus());
    }

    @Override
    public boolean c() {
        return requested.getValue();
    }

    @Override
    public boolean d() {
        return PermissionsUtilKt.getShouldShowRationale(real.getStatus());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && ((e) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
