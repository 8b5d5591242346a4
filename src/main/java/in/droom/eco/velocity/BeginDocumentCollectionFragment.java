/*
 * Serves as the entry screen before document collection or delivery work, reading every choice
 * from the shared VelocityMainViewModel. The order's service name drives the header set on each
 * resume and the title set when the view is created. The status value from getStatusColor() drives
 * the truck type on the binding, the flatbed header variants and the destination chosen when the
 * start control is clicked. The fragment stores nothing of its own, so each decision rereads the
 * view model.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.z0_2;

import app.databinding.InspectionItemBaseBinding;
import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.R;

import internal.VehicleFormFragment;

public final class BeginDocumentCollectionFragment extends BaseBindingFragment<InspectionItemBaseBinding> implements View.OnClickListener {

    public final kotlin.Lazy viewModel;

    public BeginDocumentCollectionFragment() {
        viewModel = z0_2.t(
                this, VehicleFormFragment.getOrCreateKotlinClass(VelocityMainViewModel.class),
                new ViewModelStoreGetter(this),
                new OwnerStoreGetter(this),
                new ViewModelFactoryGetter(this)
        );
    }

    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_begin_document_collection;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null service name is switched on as "" because a Java string switch on null throws.
        // Names match exactly and case-sensitively, so "Drop off" or "pickup" match no case here
        // and leave the previous header in place.
        switch(getViewModel().getOrder().getService_name() != null ? getViewModel().getOrder().getService_name() : "") {
            case "Pickup":
                getViewModel().setOrderDetails(
                        true,
                        getString(R.string.vehicle_pickup),
                        getString(R.string.seller_location),
                        R.drawable.ic_velocity_car,
                        0
                );
                break;
            case "Drop Off":
                getViewModel().setOrderDetails(
                        true,
                        "Vehicle Drop Off",
                        "Droom hub",
                        R.drawable.ic_velocity_car,
                        0
                );
                break;
            case "Delivery":
                getViewModel().setOrderDetails(
                        true,
                        getString(R.string.vehicle_delivery),
                        getString(R.string.buyer_location),
                        R.drawable.flatbed_truck,
                        0
                );
                break;
            case "Flatbed delivery":
                // Within flatbed delivery the status picks the leg: 705 or 706 shows the
                // pickup-from-seller header, 719 the delivery-to-buyer header, and any other value
                // or null leaves the header unchanged. Each comparison is guarded by a null check
                // so a null Integer is never unboxed.
                Integer status = getViewModel().getStatusColor().getValue();

                boolean isDeliveryStage = status != null && (status == 705 || status == 706);
                if(isDeliveryStage){
                    getViewModel().setOrderDetails(
                            true,
                            getString(R.string.flatbed_pickup_from_seller),
                            "",
                            R.drawable.flatbed_truck,
                            0
                    );
                }else if(status != null && status == 719){
                    getViewModel().setOrderDetails(
                            true,
                            getString(R.string.flatbed_delivery_to_buyer),
                            "",
                            R.drawable.flatbed_truck,
                            0
                    );
                }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.onViewReady();
        InspectionItemBaseBinding binding = this.getBinding();
        binding.button.setOnClickListener(this);
        // The binding's truck type receives the raw status, which may be null.
        binding.setTruckType( getViewModel().getStatusColor().getValue());
        binding.button.setOnClickListener(this);
    }

    @Override
    public final void onViewReady() {
        // Unlike onResume, this switch also accepts lower-case pickup and delivery, and spells the
        // drop-off name "Drop off". Each matching case returns early, so the empty-title fallback
        // below runs only for a null or unmatched name.
        String serviceName = this.getViewModel().getOrder().getService_name();
        if (serviceName != null) {
            switch (serviceName) {
                case "pickup":
                case "Pickup":
                    VelocityMainViewModel model = this.getViewModel();
                    String title = this.getString(R.string.vehicle_pickup);
                    model.setTitle(title);
                    return;
                case "delivery":
                case "Delivery":
                    model = this.getViewModel();
                    title = this.getString(R.string.vehicle_delivery);
                    model.setTitle(title);
                    return;
                case "Drop off":
                    this.getViewModel().setTitle("vehicle Drop Off");
                    return;
            }
        }

        this.getViewModel().setTitle("");
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, so the id check below skips all navigation instead of
        // unboxing null.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.start_document_collection) {
            // The status alone chooses the destination. The checks cover disjoint values, and each
            // match navigates once and returns. Example: 604 fails the 5, 6 and 507 tests, passes
            // the 602 to 604 test and goes to optionalQuestionsFragment2. A null or unlisted
            // status navigates nowhere.
            Integer status = getViewModel().getStatusColor().getValue();

            if (status != null && status == 5) {
                    z0_2.w(this)
                            .navigate(R.id.action_beginDocumentCollectionFragment_to_sellerDocumentCollectionFragment, (Bundle) null);
                    return;
                }
            if(status != null && status == 6){
                z0_2.w(this)
                        .navigate(R.id.action_beginDocumentCollectionFragment_to_signedFormCollectionFragment, (Bundle) null);
                return;
            }
            if (status != null && status == 507) {
                z0_2.w(this)
                        .navigate(R.id.action_beginDocumentDeliveryFragment_to_optionalQuestionsFragment, (Bundle) null);
                return;
            }
            boolean inspection = status != null && (status == 602 || status == 603);
            if (inspection || status != null && status == 604) {
                z0_2.w(this)
                        .navigate(R.id.action_beginDocumentCollectionFragment2_to_optionalQuestionsFragment2, (Bundle) null);
                return;
            }

             // Example: 706 makes isFlatbedPickup true, skips the 705 branch and navigates to
             // documentsChecklistFragment, while 719 falls to the outer else-if. Inside this block
             // status is known to be non-null, so the inner comparisons cannot unbox null.
             boolean isFlatbedPickup = status != null && (status == 705 || status == 706);
            if(isFlatbedPickup){
                if(status == 705){
                    z0_2.w(this)
                            .navigate(R.id.action_beginDocumentCollectionFragment3_to_documentsUploadFragment, (Bundle) null);
                }else if(status == 706){
                    z0_2.w(this)
                            .navigate(R.id.action_beginDocumentCollectionFragment3_to_documentsChecklistFragment, (Bundle) null);
                }
            }else if(status != null && status == 719){
                z0_2.w(this)
                        .navigate(R.id.action_beginDocumentCollectionFragment3_to_optionalQuestionsFragment3, (Bundle) null);
            }

             }
        }

}
