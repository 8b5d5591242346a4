/*
 * Single-method contract that HiltActivityCallback casts the generated component to, and then
 * calls once to inject the activity.
 */
package app.cyneno;

public interface ActivityInjector {
    void inject();
}
