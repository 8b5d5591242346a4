/*
 * Hook that BaseProgressFragment casts its generated component to and calls on first attach.
 */
package app.obd;

public interface ProgressFragmentInjector {
    void inject();
}
