/*
 * Zero-argument function given to VehiclePickupFragment's view-model delegate; invoke returns
 * f1_2.b applied to the held fragment and the text
 * "requireActivity().defaultViewModelProviderFactory". The static helper makes the same call for
 * any fragment and caller-supplied text, without needing an instance.
 */
package in.droom.eco.velocity;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return f1_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    /** requireActivity().getDefaultViewModelProviderFactory(), checked under the given expression. */
    public static androidx.lifecycle.ViewModelProvider.Factory provideDefaultFactory(Fragment fragment, String expression) {
        return f1_2.b(fragment, expression);
    }
}
