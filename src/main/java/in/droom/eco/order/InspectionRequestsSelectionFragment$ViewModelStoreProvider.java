/*
 * Supplies the ViewModelStore for InspectionRequestsSelectionFragment's view model lazy, fetched
 * on each invoke through CameraImageAnalyzer.provideViewModelStore with the fragment and the text
 * "requireActivity().viewModelStore".
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.cyneno.CameraImageAnalyzer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InspectionRequestsSelectionFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return CameraImageAnalyzer.provideViewModelStore(fragment, "requireActivity().viewModelStore");
    }

    public InspectionRequestsSelectionFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
