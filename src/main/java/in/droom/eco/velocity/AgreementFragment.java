/*
 * Shows the acceptance step on fragment_agreement, backed by a VelocityMainViewModel reached
 * through a lazy. When the view is created it sets the drop-off title and gives the view model to
 * the binding. Each resume pushes a fixed header into the view model: literal text, a car icon and
 * the values true and 0.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z0_2;

import app.databinding.AbstractAcceptBinding;
import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.R;

import internal.VehicleFormFragment;

public final class AgreementFragment extends BaseBindingFragment<AbstractAcceptBinding> {

    public final kotlin.Lazy viewModel;

    public AgreementFragment() {
        // OwnerStoreGetter calls requireActivity(), so resolving this view model while the
        // fragment is detached throws.
        viewModel = z0_2.t(
                this, VehicleFormFragment.getOrCreateKotlinClass(VelocityMainViewModel.class),
                new ViewModelStoreGetter(this),
                new OwnerStoreGetter(this),
                new ViewModelFactoryGetter(this)
        );
    }

    private VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_agreement;
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().setOrderDetails(
                true,
                "Fulfillment Center POC & Acceptance",
                "(To be filled by POC)",
                R.drawable.ic_velocity_car,
                0
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The title is already set on the view model when the binding receives it.
        this.onViewReady();
        this.getBinding().setViewModel(getViewModel());
    }

    @Override
    public final void onViewReady() {

        String title = this.getString(R.string.vehicle_drop_off);
        getViewModel().setTitle(title);
    }

}
