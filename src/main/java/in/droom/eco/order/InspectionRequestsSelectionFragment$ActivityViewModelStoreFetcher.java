/*
 * Supplies the view model creation extras of the activity hosting the fragment, looked up on each
 * invoke; requireActivity throws if the fragment is not attached to an activity then.
 */
package in.droom.eco.order;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InspectionRequestsSelectionFragment$ActivityViewModelStoreFetcher extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public InspectionRequestsSelectionFragment$ActivityViewModelStoreFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
