/*
 * Component contract whose inject takes a VehicleFormFragment; HiltVehicleFormFragment calls it on
 * first attach.
 */
package app.inspection2;

public interface ModelFragmentInjector {
    void inject(VehicleFormFragment vehicleFormFragment);
}
