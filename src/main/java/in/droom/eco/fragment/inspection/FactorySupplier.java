/*
 * Zero-argument function that returns the hosting activity's default ViewModelProvider factory for
 * the held fragment; requireActivity throws IllegalStateException if invoke runs while the
 * fragment is not attached.
 */
package in.droom.eco.fragment.inspection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
