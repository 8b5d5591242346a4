// STAND-IN: Google Data Transport (transport-runtime) is not served by the registry here. The
// transport context that the app's copied code (CallbackAdapter3) passes to the event store; it
// reads no member of it.
package p8;

public abstract class s_2 {
}
