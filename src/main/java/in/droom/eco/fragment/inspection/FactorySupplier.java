package in.droom.eco.fragment.inspection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory, keeping it consistent with the
 * activity-scoped store.
 */
public final class FactorySupplier extends l_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object m() {
        return f1_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
