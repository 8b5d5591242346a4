// STAND-IN: Google Data Transport (transport-runtime) is not served by the registry here. This is
// its synchronization guard's critical section as the app's copied code (CallbackAdapter3) names
// it: one method that runs the section and returns its result.
package x8;

public final class b_2 {
    private b_2() {
    }

    /**
     * Unlike CriticalSection, not generic: returns Object.
     */
    public interface a_2 {
        Object a();
    }
}
