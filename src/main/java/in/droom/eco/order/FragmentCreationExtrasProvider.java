/*
 * Supplies, on demand, the host activity's default view-model creation extras for a fragment.
 * ServiceSelectionFragment passes it with two other suppliers when it creates its view model
 * lazily.
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment has no host activity, so invoke must only run
        // while the fragment is attached.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
