/*
 * Presents the seller document checklist. Each yes/no and action button on the binding is wired to
 * a listener object that receives the binding, this fragment and an integer selector. Two maps
 * keyed by the same eight short document keys hold a display label and a status string for each
 * document, and both are built in the constructor. The status code is read from the view model
 * when the view is created, and on each resume it decides whether the seller-documents header is
 * shown.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z0_2;

import app.dispatch.ScreenClickHandler;

import app.adapters.ActionClickListener2;
import app.adapters.ItemClickListener2;

import java.util.HashMap;

import app.databinding.ChecklistBindingBase;
import app.velocity.tasks.AadhaarNocToggleListener;
import app.velocity.tasks.BaseBindingFragment;
import app.velocity.tasks.PanInsToggleListener;
import app.velocity.tasks.RcOrLocationClickListener;

import in.droom.eco.R;

import listeners.ChecklistSwitchListener;

import internal.VehicleFormFragment;

public final class DocumentsChecklistFragment extends BaseBindingFragment<ChecklistBindingBase> {
    /**
     * Passed as the selector to several listeners; a yes/no pair uses 0 for the yes button and 1
     * for the no button of the same listener type.
     */
    public static final int defaultValue = 0;

    /**
     * Maps each document key to the label shown for it; filled once in the constructor.
     */
    public final HashMap<String, String> documentNames;
    /**
     * Holds the current status string for each document key, starting at a no value for every key.
     * The reference is final, but the contents of the HashMap can still change.
     */
    public final HashMap<String, String> documentStatuses;
    public final kotlin.Lazy viewModel;
    public int serviceCode = -1;

    private VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_documents_checklist;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume first posts false to the popup state, before any header is set.
        getViewModel().postPopup(false);
        // Only status 706 sets the header; any other code keeps whatever the view model already
        // held.
        if(serviceCode == 706){
            getViewModel().setOrderDetails(
                    true,
                    getString(R.string.seller_documents),
                    getString(R.string.documents_collection_from_seller),
                    R.drawable.ic_verified_documents,
                    0
            );
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // As in the observation screen, a null status makes this unboxing throw, and onResume
        // relies on the value stored here.
        this.serviceCode = ((Number) getViewModel().getStatusColor().getValue()).intValue();
        ChecklistBindingBase binding = this.getBinding();
        // One listener class handles both buttons of a pair, which are told apart by the selector:
        // 0 for the yes button, 1 for the matching no button further down.
        binding.panYesButton.setOnClickListener((View.OnClickListener) (new PanInsToggleListener(binding, this, defaultValue)));
        binding.aadhaarYesButton.setOnClickListener((View.OnClickListener) (new AadhaarNocToggleListener(binding, this, defaultValue)));
        binding.rcButton.setOnClickListener((View.OnClickListener) (new ActionClickListener2(3, binding, this)));
        binding.photoSwitch.setOnClickListener((View.OnClickListener) (new ChecklistSwitchListener(1, binding, this)));
        binding.rcLocationButton.setOnClickListener((View.OnClickListener) (new RcOrLocationClickListener(defaultValue, binding, this)));
        binding.insuranceButton.setOnClickListener((View.OnClickListener) (new ItemClickListener2(1, binding, this)));
        binding.panNoButton.setOnClickListener((View.OnClickListener) (new PanInsToggleListener(binding, this, 1)));
        binding.aadhaarNoButton.setOnClickListener((View.OnClickListener) (new AadhaarNocToggleListener(binding, this, 1)));
        // Submission is handed to ScreenClickHandler with selector 7 and this fragment.
        binding.submitButton.setOnClickListener((View.OnClickListener) (new ScreenClickHandler(7, this)));
    }

    public DocumentsChecklistFragment() {
        HashMap map = new HashMap();
        map.put("pan", "Owner's Pan Card");
        map.put("adhaar", "Owner's Adhaar Card");
        map.put("photo", "Owner's Photograph");
        map.put("dob", "Owner's DOB Proof");
        map.put("rc", "Registration Certificate");
        map.put("puc", "Pollution Certificate");
        map.put("ins", "Valid Insurance Certificate");
        map.put("noc", "No Objection Certificate");
        this.documentNames = map;
        this.documentStatuses = new HashMap();
        // The local variable is reused, so the puts below fill the status map rather than the name
        // map.
        map = this.documentStatuses;
        map.put("pan", "NO");
        map.put("adhaar", "No");
        map.put("photo", "No");
        map.put("dob", "No");
        map.put("rc", "No");
        map.put("puc", "No");
        map.put("ins", "No");
        map.put("noc", "No");
        // The view model lazy is built last, after both maps are filled.
        this.viewModel = z0_2.t(this, VehicleFormFragment.getOrCreateKotlinClass(VelocityMainViewModel.class)
                , new ViewModelStoreGetter(this),
                new OwnerStoreGetter(this), new ViewModelFactoryGetter(this));
    }

}
