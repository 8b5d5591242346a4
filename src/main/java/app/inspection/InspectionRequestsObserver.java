/*
 * Bridges two callbacks to InspectionRequestsMainFragment: a successful location-settings check
 * calls fetchLocation(false), and each observed order Event whose content is non-null is passed to
 * onOrderEvent.
 */
package app.inspection;

import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

public final class InspectionRequestsObserver implements com.google.android.gms.tasks.OnSuccessListener, androidx.lifecycle.Observer {
    public final InspectionRequestsMainFragment fragment;

    public InspectionRequestsObserver(InspectionRequestsMainFragment inspectionRequestsMainFragment) {
        this.fragment = inspectionRequestsMainFragment;
    }

    @Override
    public final void onSuccess(Object p) {
        InspectionRequestsMainFragment fragment = this.fragment;
        com.google.android.gms.location.LocationSettingsResponse settingsResponse = (com.google.android.gms.location.LocationSettingsResponse) p;
        int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
        wh.k_2.f(fragment, "this$0");
        fragment.fetchLocation(false);
    }

    @Override
    public final void onChanged(Object p) {
        InspectionRequestsMainFragment fragment = this.fragment;
        Event event = (Event) p;
        int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
        wh.k_2.f(fragment, "this$0");
        // The observed Event must be non-null; a null content skips onOrderEvent.
        InspectionRequestOrderEntity contentIfNotHandled = (InspectionRequestOrderEntity) event.getContentIfNotHandled();
        if (contentIfNotHandled != null) {
            fragment.onOrderEvent(contentIfNotHandled);
        }
    }
}
