/*
 * Touch listener with two uses chosen by mode: mode 0 fills an InspectionFacilityBriefFragment's
 * elevator-type spinner from its adapter when touched, while any other mode marks a shared
 * Ref.BooleanRef as touched. Both return false, so the view still receives the touch.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

import in.droom.eco.customviews.LabelledSpinner;

import app.adapters.StringListAdapter;
import app.databinding.PersonalDetailsFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpinnerTouchListener2 implements View.OnTouchListener {
    public final int mode;
    /**
     * Typed Object because it holds a fragment in mode 0 and a Ref.BooleanRef otherwise; a
     * mismatch throws ClassCastException in onTouch.
     */
    public final Object owner;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                InspectionFacilityBriefFragment f = (InspectionFacilityBriefFragment) owner;
                int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f, "this$0");
                PersonalDetailsFormBinding personalDetailsFormBinding = f.binding;
                if (personalDetailsFormBinding != null) {
                    LabelledSpinner labelledSpinner = personalDetailsFormBinding.spinnerElevatorType;
                    Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.spinnerElevatorType");
                    // Both binding and elevatorTypeAdapter are required; if either is missing the
                    // helper throws.
                    StringListAdapter spinner_adapter = f.elevatorTypeAdapter;
                    if (spinner_adapter != null) {
                        f.populateSpinner(labelledSpinner, spinner_adapter, null);
                        return false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter_elevator_type");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Ref.BooleanRef isTouched = (Ref.BooleanRef) owner;
                Intrinsics.checkNotNullParameter(isTouched, "$isTouched");
                // The flag is only ever set to true here, never reset, so whoever shares the
                // BooleanRef can see that at least one touch has happened.
                isTouched.element = true;
                return false;
            }
        }
    }

    public SpinnerTouchListener2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
