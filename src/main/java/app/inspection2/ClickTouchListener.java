/*
 * Handles touches for two unrelated targets, chosen by the type field. Types 0 and 1 act on a
 * VehicleFormFragment: type 0 refills the ATP meter spinner, and type 1 requests the list of makes
 * when the finger lifts. Any other type treats target as a ClickGuard and times each tap against
 * the previous one. Every branch returns false, so the touched view still handles the event
 * itself.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

import app.di.BaseActivity;
import app.databinding.InspectionFormBinding;
import app.listeners.ClickGuard;
import in.droom.eco.customviews.LabelledSpinner;
import app.eco.network.EcoRepository;
import runtime.Intrinsics;

public final /* synthetic */ class ClickTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;

    public /* synthetic */ ClickTouchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The cast in each branch has to agree with the type passed to the constructor. A
        // mismatched pair throws ClassCastException on the first touch.
        switch (this.type) {
            case 0:
                VehicleFormFragment vehicleFormFragment = (VehicleFormFragment) this.target;
                int defaultIndex = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment, "this$0");
                InspectionFormBinding inspectionFormBinding = vehicleFormFragment.binding;
                if (inspectionFormBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                LabelledSpinner labelledSpinner = inspectionFormBinding.spinnerAtpMeter;
                Intrinsics.e(labelledSpinner, "binding.spinnerAtpMeter");
                // This branch checks no action, so the spinner is refilled on every event of a
                // gesture: down, move and up.
                vehicleFormFragment.populateSpinner(labelledSpinner, vehicleFormFragment.atpMeterAdapter, null);
                return false;
            case 1:
                VehicleFormFragment vehicleFormFragment2 = (VehicleFormFragment) this.target;
                int defaultIndex2 = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment2, "this$0");
                // Action 1 is MotionEvent.ACTION_UP. The request goes out only on the lift, and
                // only while slot 0 of dropdownLoaded is false. This listener never sets that slot
                // itself.
                if (!vehicleFormFragment2.dropdownLoaded[0] && motionEvent.getAction() == 1) {
                    BaseActivity.showProgress(vehicleFormFragment2.requireBaseActivity(), null, 3);
                    EcoRepository ecoRepository = vehicleFormFragment2.apiService;
                    if (ecoRepository != null) {
                        String vehicleType = vehicleFormFragment2.vehicle_type;
                        if (vehicleType != null) {
                            ecoRepository.fetchMakes(vehicleType, new MakeModelCallback(vehicleFormFragment2));
                        } else {
                            Intrinsics.l("vehicle_type");
                            throw null;
                        }
                    } else {
                        Intrinsics.l("apiService");
                        throw null;
                    }
                }
                return false;
            default:
                ClickGuard clickGuard = (ClickGuard) this.target;
                clickGuard.getClass();
                if (motionEvent.getAction() == 1) {
                    // A tap more than 300 ms after the previous one is not a repeated tap.
                    long elapsed = System.currentTimeMillis() - clickGuard.lastTouchTime;
                    // Example: the last tap was at 1000 ms and this lift is at 1250 ms, so elapsed
                    // is 250 and repeatedTap keeps its value. A lift at 1400 ms gives 400 and
                    // clears the flag. A negative gap also clears it.
                    if ((elapsed >= 0L && elapsed <= 300L ? 0 : 1) != 0) {
                        clickGuard.repeatedTap = false;
                    }
                    clickGuard.handleTap();
                    // This is set after handleTap, so the handler sees the flag as it was before
                    // this tap. A tap within 300 ms after this one then finds the flag true.
                    clickGuard.repeatedTap = true;
                    clickGuard.lastTouchTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
