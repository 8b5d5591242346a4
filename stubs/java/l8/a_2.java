// Stand-in for the shrunk name l8.a_2 (com.google.accompanist.permissions.PermissionState of the accompanist
// version the app was built with, as its Java declares it): a = launchPermissionRequest(), b = hasPermission,
// c = permissionRequested, d = shouldShowRationale. l8.e implements it over the current accompanist's state.
package l8;

public interface a_2 {
    /** launchPermissionRequest(). */
    void a();

    /** hasPermission. */
    boolean b();

    /** permissionRequested: a request was launched and answered. */
    boolean c();

    /** shouldShowRationale. */
    boolean d();
}
