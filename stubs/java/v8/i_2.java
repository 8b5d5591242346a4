// STAND-IN: Google Data Transport (transport-runtime) is not served by the registry here. The
// uploader of its job scheduling, with only what the app's copied code (CallbackAdapter3) reads:
// its event store `c`, asked j0(context) inside a critical section.
package v8;

public abstract class i_2 {
    public EventStore c;

    public interface EventStore {
        Object j0(p8.s_2 transportContext);
    }
}
