/*
 * Hook that ComponentFragment casts its generated component to and calls on first attach.
 */
package app.obd;

public interface FragmentInjector {
    void inject();
}
