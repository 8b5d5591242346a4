package in.droom.eco.velocity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplied as the second producer alongside the store and factory getters; every fragment here
 * passes all three.
 */
final class OwnerStoreGetter extends Lambda implements Function0 {
    final Fragment fragment;

    public OwnerStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Second producer of the shared view model lazy, taken from the host activity.
    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
