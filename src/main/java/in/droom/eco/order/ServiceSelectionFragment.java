/*
 * Shows services in a two-column grid. When the user taps one, it records that service in
 * OrdersMainViewModel and navigates to the inspection-requests screen, passing the service code.
 * onViewCreated calls onViewReady first to set the title and switch loading on. It then builds the
 * grid and observes the service list and the loading state for as long as the view lives. The view
 * model is resolved lazily from the three supplier objects, and every access in this class goes
 * through getViewModel.
 */
package in.droom.eco.order;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velocity.tasks.BaseBindingFragment;

import callbacks.ObserverWrapper;

import androidx.navigation.NavController;

import app.databinding.ServiceListBinding2;

import app.upload.GridSpacingDecoration;

import app.dispatch.CallbackDispatcher;

import in.droom.eco.R;
import in.droom.eco.model.ServiceListEntity;

import java.util.HashMap;

import servicelist.ServiceParentAdapter;

import wh.Intrinsics;
import wh.Reflection;

public final class ServiceSelectionFragment extends BaseBindingFragment<ServiceListBinding2>
        implements ServiceParentAdapter.ParentItemClickListener {

    /**
     * Built once per fragment from the store, creation-extras and factory suppliers; nothing is
     * created until the first getValue call.
     */
    public final kotlin.Lazy viewModel =
            z0_2.t(
                    this,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrdersMainViewModel.class),
                    new FragmentViewModelStoreProvider(this),
                    new FragmentCreationExtrasProvider(this),
                    new FragmentViewModelFactoryProvider(this));

    @Override
    public final int getLayoutId() {
        return R.layout.service_selection_fragment;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        // onViewReady runs before the grid and observers are set up, so the title and loading flag
        // are already written when observation starts.
        onViewReady();

        final RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The fragment is passed as the click listener, so a tap on a parent item in the adapter
        // ends up in onItemClick.
        recyclerView.setAdapter(new ServiceParentAdapter(context, this));

        recyclerView.addItemDecoration(new GridSpacingDecoration());

        // Both observers use getViewLifecycleOwner, so they are removed when the view is destroyed
        // and added again when a new view is created.
        getViewModel().leafServices.observe(getViewLifecycleOwner(), new CallbackDispatcher(18, this));

        getViewModel().inspectionLoadingState.observe(getViewLifecycleOwner(), new ObserverWrapper(15, this));
    }

    public final OrdersMainViewModel getViewModel() {
        return (OrdersMainViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewReady() {
        OrdersMainViewModel viewModel = getViewModel();

        Context context = getContext();
        Resources resources;
        String title;
        // Any null in the chain, such as getContext returning null when the fragment is not
        // attached, falls back to an empty title.
        if (context == null || (resources = context.getResources()) == null
                || (title = resources.getString(R.string.services)) == null) {
            title = "";
        }

        viewModel.messageLiveData.setValue(title);
        // The loading flag is set to true every time the view is ready.
        getViewModel().loadingLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public final void onItemClick(ServiceListEntity service) {
        OrdersMainViewModel model = getViewModel();
        // The selection is stored both in selectedService and in selectionStore under the key
        // selected_parent_service before navigation, so both hold the service when the next screen
        // starts.
        model.selectedService.setValue(service);
        model.selectionStore.save(service, "selected_parent_service");
        String codename = service.getCodename();
        HashMap<String, Object> arguments = new HashMap<>();
        // A service without a codename throws IllegalArgumentException here. By then the selection
        // above has already been saved, so a failed tap still leaves it recorded.
        if (codename == null) {
            throw new IllegalArgumentException("Argument \"serviceCode\" is marked as non-null but was passed a null value.");
        }
        arguments.put("serviceCode", codename);
        NavController navController = z0_2.w(this);
        Bundle bundle = new Bundle();
        // The bundle receives serviceCode copied from the map as a string, and that bundle is the
        // only argument given to the navigation action.
        if (arguments.containsKey("serviceCode")) {
            bundle.putString("serviceCode", (String) arguments.get("serviceCode"));
        }
        navController.navigate(R.id.action_serviceSelectionFragment_to_inspectionRequestsSelectionFragment, bundle);
    }
}
