/*
 * Shows a drop-off location screen whose spinner lists fulfillment centres fetched from the
 * network, with a fixed placeholder entry at the top. onCreate puts the placeholder into the
 * shared list. onViewCreated binds an adapter over that same list, raises the view model's loading
 * flag and enqueues the centres request. When the reply arrives, FulfillmentCentresHandler
 * rewrites the list and refreshes the adapter. Because the request is enqueued only after the
 * adapter exists, a reply never finds the adapter unset. Radio, touch and submit events go to
 * listener objects, and the radio and submit listeners receive this fragment.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.adapters.BriefClickListener;
import app.adapters.FulfillmentCentreAdapter;
import app.databinding.SellerLocationBinding;
import app.cyneno.CameraImageAnalyzer;
import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.velocity.tasks.BaseBindingFragment;
import app.velocity.tasks.DropOffRadioListener;
import app.velocity.tasks.DropOffTouchListener;
import app.velocity.tasks.FulfillmentCentreCallback;
import app.velocity.tasks.FulfillmentCentreCallback2;
import app.velocity.tasks.StatusMapper;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DropOffLocationFragment extends BaseBindingFragment<SellerLocationBinding> {
    /**
     * Position of the placeholder in fulfillmentCentres; the handler always appends loaded centres
     * from INITIAL_INDEX + 1 onward.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved on the first getViewModel call, not at construction. The extras supplier calls
     * requireActivity(), so that first call must come after the fragment is attached.
     */
    private final Lazy<VelocityMainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelocityMainViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this), new DefaultViewModelFactorySupplier(this));
    /**
     * Assigned only in onViewCreated. Reading it before then goes through
     * throwUninitializedPropertyAccessException instead of yielding null.
     */
    public FulfillmentCentreAdapter fulfillmentCentreAdapter;
    /**
     * The adapter is built from this list, and the handler edits it in place. Edits appear in the
     * spinner only after notifyDataSetChanged.
     */
    public final ArrayList<FulfillmentCentreData> fulfillmentCentres = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // placeholder entry shown before the centres are loaded
        FulfillmentCentreData placeholder = new FulfillmentCentreData("Select Fulfillment Centre", "", "", "");
        // onCreate runs once per fragment instance while the view may be rebuilt, so the
        // placeholder is added a single time and stays at index 0.
        this.fulfillmentCentres.add(placeholder);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen restores this screen's header
        // text and drop-off icon.
        this.getViewModel().setOrderDetails(false, "Select Drop Off Location", "", in.droom.eco.R.drawable.ic_drop_off_location, 0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onViewReady();
        this.getBinding().fulfillmentSpinner.setLabelText(this.getString(in.droom.eco.R.string.fulfillment_center));
        // Built over the same fulfillmentCentres list that FulfillmentCentresHandler later
        // rewrites.
        this.fulfillmentCentreAdapter = new FulfillmentCentreAdapter(this.requireContext(), this.fulfillmentCentres);
        Spinner spinner = this.getBinding().fulfillmentSpinner.getSpinner();
        FulfillmentCentreAdapter fulfillmentCentreAdapter = this.fulfillmentCentreAdapter;
        if(fulfillmentCentreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter_fulfillment_centre");
            throw null;
        }

        spinner.setAdapter(fulfillmentCentreAdapter);
        VelocityMainViewModel model = this.getViewModel();
        FulfillmentCentresHandler fulfillmentCentresHandler = new FulfillmentCentresHandler();
        // The flag is raised before the request is enqueued. The model is handed to
        // FulfillmentCentreCallback together with the handler that updates the list.
        model.setLoading(true);
        StatusMapper orderRepository = model.getOrderRepository();
        FulfillmentCentreCallback callback = new FulfillmentCentreCallback(model, fulfillmentCentresHandler);
        EcoRepository ecoRepository = orderRepository.navigator;
        FulfillmentCentreCallback2 requestCallback = new FulfillmentCentreCallback2(callback);
        TechnicianApi api = ecoRepository.api;
        // Throws before any request is made if the repository holds no API instance.
        Intrinsics.checkNotNull(api);
        // Asynchronous: the handler runs when the reply arrives, after onViewCreated has returned
        // and the listeners below are set.
        api.getFulfilmentCentres().enqueue(requestCallback);
        this.getBinding().fulfillmentSpinner.getSpinner().setOnItemSelectedListener(new ItemSelectedListener());
        this.getBinding().fulfillmentSpinner.getSpinner().setOnTouchListener(new DropOffTouchListener());
        this.getBinding().radioGroup.setOnCheckedChangeListener(new DropOffRadioListener(this));
        this.getBinding().submitButton.setOnClickListener(new BriefClickListener(7, this));
    }

    @Override
    public final int getLayoutId() {
        return in.droom.eco.R.layout.fragment_drop_off_location;
    }

    @Override
    public final void onViewReady() {
        this.getViewModel().setTitle("My Orders");
    }

    public final VelocityMainViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Replaces any loaded centres after the placeholder with the new reply and refreshes the
     * spinner, so a repeated reply does not duplicate entries.
     */
    final class FulfillmentCentresHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object result) {
            ArrayList loadedCentres = (ArrayList)result;
            Intrinsics.checkNotNullParameter(loadedCentres, "it");
            // Example: the list [placeholder, A, B] and the reply [C] give [placeholder, C]. When
            // only the placeholder is present, the range 1..1 is empty and nothing is removed.
            DropOffLocationFragment.this.fulfillmentCentres.subList(INITIAL_INDEX + 1, DropOffLocationFragment.this.fulfillmentCentres.size()).clear();
            DropOffLocationFragment.this.fulfillmentCentres.addAll(loadedCentres);
            BaseAdapter adapter_fulfillment_centre = DropOffLocationFragment.this.fulfillmentCentreAdapter;
            // Set before the request was enqueued in onViewCreated, so a reply finds it assigned.
            if(adapter_fulfillment_centre == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter_fulfillment_centre");
                throw null;
            }

            adapter_fulfillment_centre.notifyDataSetChanged();
            return Unit.INSTANCE;
        }

        FulfillmentCentresHandler() {
            super(1);
        }
    }

    /**
     * Takes no action on a selection beyond Kotlin's non-null checks on its arguments.
     */
    public static final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
        }
    }

    /**
     * Supplies the ViewModelStore for the lazy view model; it is invoked only when the model is
     * first needed.
     */
    public static final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return CameraImageAnalyzer.provideViewModelStore(this.fragment, "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Gives the view model the hosting activity's default creation extras, so the fragment must be
     * attached when it runs.
     */
    public static final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ActivityCreationExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the factory, obtained through ViewModelFactoryProvider, that createViewModelLazy
     * uses for the view model.
     */
    public static final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return ViewModelFactoryProvider.provideDefaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public DefaultViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

}
