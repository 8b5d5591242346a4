// Generated per app by the Android build's data binding compiler (not shipped in databinding-runtime),
// written here by hand: the app declares no instance @BindingAdapter methods, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
