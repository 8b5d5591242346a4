/*
 * Zero-argument Kotlin function that returns ViewModelHelpers.requireActivityViewModelStore for
 * the held fragment on each invoke; InspectionPreviewFragment passes it, with ParentStoreSupplier
 * and FactorySupplier, when building sharedViewModel.
 */
package in.droom.eco.fragment.inspection;

import androidx.fragment.app.Fragment;

import helpers.ViewModelHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return ViewModelHelpers.requireActivityViewModelStore(fragment, "requireActivity().viewModelStore");
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
