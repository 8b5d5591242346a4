/*
 * Supplies, when invoked, the view-model factory for the wrapped fragment.
 * ServiceSelectionFragment hands it over together with the store and creation-extras suppliers to
 * build its lazy view model.
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // A new result is fetched on every invoke; nothing is cached in this object.
        return f1_2.b(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
