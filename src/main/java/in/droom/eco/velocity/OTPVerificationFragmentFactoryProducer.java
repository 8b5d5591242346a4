/*
 * Lets OTPVerificationFragment's view model setup obtain its factory object on demand, through
 * invoke(), rather than when the fragment is built.
 */
package in.droom.eco.velocity;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's default view model factory. */
public final class OTPVerificationFragmentFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The held fragment is read only here, so it need not be attached when this producer is
        // created.
        return f1_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public OTPVerificationFragmentFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
