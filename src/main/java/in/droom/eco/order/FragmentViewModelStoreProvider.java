/*
 * Supplies, on demand, the view-model store used for the wrapped fragment's lazy view model. It is
 * one of the three suppliers ServiceSelectionFragment creates in its viewModel field.
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;

import helpers.ViewModelHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The store is looked up afresh on each invoke, so the fragment must be attached whenever
        // the lazy view model is first resolved.
        return ViewModelHelpers.requireActivityViewModelStore(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
