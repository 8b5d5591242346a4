package app.profile;

import android.content.Context;

import data.Repository;

/**
 * Holds the context and repository passed in; both are set once and final.
 */
public final class AppDependencies {
    public final Context context;

    public final Repository store;

    public AppDependencies(Context context, Repository store) {
        this.context = context;
        this.store = store;
    }
}
