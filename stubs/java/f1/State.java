// Stand-in for the half-renamed name f1.State (androidx.compose.runtime.State, as part of the app's Java
// declares it): it IS a State; the state wrappers the holders give (f1.i2_2, f1.x0_2, f1.MutableState)
// implement it, so a value of those types can be declared as f1.State.
package f1;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
