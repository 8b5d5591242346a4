/*
 * Adds one no-argument hook to the inherited activity-injector contract; unlike the other
 * injectors, it receives no activity.
 */
package obd;

/**
 * Injection of the OBD activity, which has no injected fields: the activity component's side of
 * app.obd.ActivityInjector, the type OBDActivityInjector casts the component to.
 */
public interface ObdActivityInjector extends app.obd.ActivityInjector {
    void skipInjection();
}
