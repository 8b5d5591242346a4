/*
 * Takes a VehicleFormFragment out of its loading layout: the progress indicator is hidden,
 * row8Layout is set to GONE, contentLayout and row7Layout become VISIBLE, and showFormFields is
 * called last. Both switch branches hold identical steps, so the outcome is the same for any mode.
 */
package app.inspection2;

import android.view.View;

import app.databinding.InspectionFormBinding;
import app.di.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowViewsRunnable implements Runnable {
    public final int mode;
    public final VehicleFormFragment owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VehicleFormFragment f = owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                f.getActivityContext();
                // hideProgress is a static call on BaseActivity and runs before any binding check,
                // so the indicator is dismissed even if the method later throws.
                BaseActivity.hideProgress();
                InspectionFormBinding binding = f.binding;
                if (binding != null) {
                    // GONE takes row8Layout out of the layout entirely rather than just hiding it,
                    // so the rows shown next can take its space.
                    binding.row8Layout.setVisibility(View.GONE);
                    InspectionFormBinding binding2 = f.binding;
                    if (binding2 != null) {
                        binding2.contentLayout.setVisibility(View.VISIBLE);
                        // Each visibility step reads f.binding afresh; if a read found it
                        // uninitialised part-way, the earlier changes would stay applied.
                        InspectionFormBinding binding3 = f.binding;
                        if (binding3 != null) {
                            binding3.row7Layout.setVisibility(View.VISIBLE);
                            // showFormFields is reached only after all three layouts are set.
                            f.showFormFields();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The helper call throws UninitializedPropertyAccessException by itself; the
                    // throw null that follows never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Same sequence as mode 0.
            default: {
                VehicleFormFragment f = owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                f.getActivityContext();
                BaseActivity.hideProgress();
                InspectionFormBinding binding = f.binding;
                if (binding != null) {
                    binding.row8Layout.setVisibility(View.GONE);
                    InspectionFormBinding binding2 = f.binding;
                    if (binding2 != null) {
                        binding2.contentLayout.setVisibility(View.VISIBLE);
                        InspectionFormBinding binding3 = f.binding;
                        if (binding3 != null) {
                            binding3.row7Layout.setVisibility(View.VISIBLE);
                            f.showFormFields();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Any mode value, including 0, produces the same result here.
     */
    public ShowViewsRunnable(VehicleFormFragment vehicleDetailsFragment, int mode) {
        this.mode = mode;
        this.owner = vehicleDetailsFragment;
    }
}
