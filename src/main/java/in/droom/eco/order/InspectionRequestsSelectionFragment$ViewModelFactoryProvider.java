/*
 * Supplies the view model factory for InspectionRequestsSelectionFragment's view model lazy,
 * computed on each invoke by f1_2.b from the fragment and the text
 * "requireActivity().defaultViewModelProviderFactory".
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InspectionRequestsSelectionFragment$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return f1_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public InspectionRequestsSelectionFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
