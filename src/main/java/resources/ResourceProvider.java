/*
 * Wraps a Context for string lookups. All three getters go straight to Context.getString on the
 * stored context. get is the same lookup as getString(int), under the name that Kotlin's index
 * operator resolves to.
 */
package resources;

import android.content.Context;

/**
 * Gives view models the app's string resources without holding an activity: it keeps the
 * application context it is built with.
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        // Keeps the application context when there is one, so the provider never holds the
        // activity. Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /** The string resource resId (Kotlin callers write resources[R.string.x]). */
    public String get(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        // formatArgs fill the resource's format string as String.format arguments.
        return context.getString(resId, formatArgs);
    }
}
