// Holder for the shrunk outline androidx.compose.ui.platform.PermissionChecks (the app's permission
// check merged by the shrinker): each member hands on to the real library call.
package androidx.compose.ui.platform;

public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** True when every permission is granted (ContextCompat.checkSelfPermission). */
    public static boolean hasPermissions(android.content.Context context, String[] permissions) {
        return y_2.n(context, permissions);
    }
}
