/*
 * Holds a Context and an EcoRepository together in two final fields, both set once in the
 * constructor.
 */
package in.droom.eco.registration;

import android.content.Context;

import app.eco.network.EcoRepository;

public final class ServiceContextHolder {

    public final EcoRepository serviceLocator;
    public final Context context;

    public ServiceContextHolder(Context context, EcoRepository serviceLocator) {
        this.context = context;
        this.serviceLocator = serviceLocator;
    }
}
