/*
 * Opens the observation step of a pickup. It keeps the order's status code as serviceCode and uses
 * it to choose the header shown on resume and the action taken when the start control is clicked.
 * The code is read once in onViewCreated, which the fragment lifecycle runs before onResume, so
 * both methods see the same value for the life of the view. The title is always "Vehicle Pickup",
 * whatever the code.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.z0_2;

import in.droom.eco.R;
import in.droom.eco.model.Event;

import app.databinding.ObservationBinding;
import app.velocity.tasks.BaseBindingFragment;

import internal.VehicleFormFragment;

public final class BeginObservationFragment extends BaseBindingFragment<ObservationBinding> implements View.OnClickListener {
    /**
     * -1 matches no branch, so until onViewCreated replaces it, resume and click do nothing
     * code-specific.
     */
    public int serviceCode = -1;

    public final kotlin.Lazy viewModel;

    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) viewModel.getValue();
    }

    public BeginObservationFragment() {
        viewModel = z0_2.t(
                this, VehicleFormFragment.getOrCreateKotlinClass(VelocityMainViewModel.class),
                new ViewModelStoreGetter(this),
                 new OwnerStoreGetter(this),
                 new ViewModelFactoryGetter(this)
        );
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_begin_observation;
    }

    @Override
    public final void onViewReady() {
            getViewModel().setTitle("Vehicle Pickup");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.onViewReady();
        // Casting through Number and calling intValue() throws if the status is still null, so
        // this screen needs a status before its view is created.
        this.serviceCode = ((Number) getViewModel().getStatusColor().getValue()).intValue();
        ObservationBinding binding = this.getBinding();
        binding.actionButton.setOnClickListener(this);
        binding.setLocationType(getViewModel().getStatusColor().getValue());
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Codes come in pairs: 3/4 give the seller-location pickup, 703/704 the flatbed pickup and
        // 717/718 the flatbed delivery. Any other code leaves the header untouched. The first
        // argument is false here, where the other screens pass true.
        if(serviceCode == 3 || serviceCode == 4)
            getViewModel().setOrderDetails(
                    false,
                    "Vehicle Pickup",
                    "Seller Location",
                    R.drawable.ic_velocity_car,
                    0
            );
        else if(serviceCode == 703 || serviceCode == 704){
            getViewModel().setOrderDetails(
                    false,
                    getString(R.string.flatbed_pickup_from_seller),
                    "",
                    R.drawable.flatbed_truck,
                    0
            );
        }else if(serviceCode == 717 || serviceCode == 718){
            getViewModel().setOrderDetails(
                    false,
                    getString(R.string.flatbed_delivery_to_buyer),
                    "",
                    R.drawable.flatbed_truck,
                    0
            );
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.start_observation) {
            // The first code of each pair (3, 703, 717) changes the order status with 3 as the
            // last argument. The second code of a pair, or any other code, instead posts a new
            // Event(true) on saveEvent.
            if (serviceCode == 3 || serviceCode == 703 || serviceCode == 717) {
                VelocityMainViewModel.changeOrderStatus(getViewModel(), null, null, 3);
            } else {
                (getViewModel()).getSaveEvent().setValue(new Event(true));
            }
        }
    }
}
