/*
 * Callback that OBDActivityInjector calls once to inject the activity.
 */
package app.obd;

public interface ActivityInjector {
    void inject();
}
