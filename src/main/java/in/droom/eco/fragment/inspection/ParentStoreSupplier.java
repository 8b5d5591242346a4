package in.droom.eco.fragment.inspection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras taken from the host activity X0(), matching the store's scope.
 */
public final class ParentStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
