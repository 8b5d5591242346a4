/*
 * Immutable pair of an Android Context and an EcoRepository, both set once in the constructor and
 * exposed as public final fields.
 */
package app.cyneno;

import android.content.Context;

import app.eco.network.EcoRepository;

public final class AppDependencies {
    public final Context context;
    public final EcoRepository settings;

    public AppDependencies(Context context, EcoRepository settings) {
        this.context = context;
        this.settings = settings;
    }
}
