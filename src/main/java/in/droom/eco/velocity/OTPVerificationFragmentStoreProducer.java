/*
 * Lets OTPVerificationFragment's view model setup fetch the store on demand through invoke(), not
 * at construction.
 */
package in.droom.eco.velocity;

import androidx.fragment.app.Fragment;

import helpers.ViewModelStores;

import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's view model store. */
public final class OTPVerificationFragmentStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Delegates to ViewModelStores.requireActivityStore with the held fragment and a label,
        // only when the Lazy asks for it.
        return ViewModelStores.requireActivityStore(fragment, "requireActivity().viewModelStore");
    }

    public OTPVerificationFragmentStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
