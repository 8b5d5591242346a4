/*
 * Implements BreadcrumbProvider by registering nothing: register only writes a debug log line
 * saying registration failed, and only when debug logging is enabled for that tag.
 */
package crashlytics.breadcrumb;

import android.util.Log;

public final class BreadcrumbRegistrar implements BreadcrumbProvider {

    public BreadcrumbRegistrar() {}

    @Override
    public final void register(Event2 notificationSource) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
