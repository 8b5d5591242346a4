package app.context;

import android.content.Context;


/**
 * ContextModule provides the application context held by a {@link ContextHolder}.
 */

public final class ContextModule {

    public static Context provideContext(ContextHolder contextHolder) {
        Context context = contextHolder.context;
        // Fails at once with the provider wording rather than passing null to dependents.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
