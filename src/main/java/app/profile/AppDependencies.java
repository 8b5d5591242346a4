/*
 * Bundles an Android Context with an EcoRepository in two final fields that only the constructor
 * sets.
 */
package app.profile;

import android.content.Context;

import app.eco.network.EcoRepository;

public final class AppDependencies {
    public final Context context;

    public final EcoRepository store;

    public AppDependencies(Context context, EcoRepository store) {
        this.context = context;
        this.store = store;
    }
}
