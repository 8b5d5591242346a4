/*
 * Shows one level of a service tree and lets the user step down it. On view creation the fragment
 * takes the service code from its navigation args and finds that service's sub services. It stores
 * them in OrdersMainViewModel.ordersByStatus under the code and publishes them to parentServices,
 * which the fragment observes. Tapping an item with sub services opens a new instance of this
 * fragment for that item's code, and tapping a leaf leaves through
 * InspectionRequestsSelectionToMainAction. The map is shared across these instances: an instance
 * adds its code when it looks up the list, and onDestroy removes that code again.
 */
package in.droom.eco.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velocity.tasks.BaseBindingFragment;

import app.callbacks.CallbackAdapter2;

import app.databinding.InspectionTypesBinding;

import in.droom.eco.R;
import in.droom.eco.model.ServiceListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import lh.s_2;
import lh.u_2;

import app.inspection.InspectionRequestsSelectionFragmentArgs;
import app.inspection.InspectionRequestsSelectionToMainAction;

import servicelist.ServiceChildAdapter;

import app.upload.SpacingItemDecoration;

public final class InspectionRequestsSelectionFragment extends BaseBindingFragment<InspectionTypesBinding> implements ServiceChildAdapter.ItemClickListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Lazily obtained OrdersMainViewModel, built from the three provider lambdas; getViewModel
     * casts its value.
     */
    public final kotlin.Lazy viewModelStore = z0_2.t(this, Reflection.getOrCreateKotlinClass(OrdersMainViewModel.class), new InspectionRequestsSelectionFragment$ViewModelStoreProvider(this), new InspectionRequestsSelectionFragment$ActivityViewModelStoreFetcher(this), new InspectionRequestsSelectionFragment$ViewModelFactoryProvider(this));
    public ServiceChildAdapter serviceAdapter;
    /**
     * Navigation args parsed from the arguments bundle; ArgumentsProvider throws if that bundle is
     * null.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(InspectionRequestsSelectionFragmentArgs.class), new InspectionRequestsSelectionFragment$ArgumentsProvider(this));
    public final ArrayList<ServiceListEntity> selectedServices = new ArrayList<>();
    /**
     * Code of the service this instance shows; null until onViewCreated, and the key this instance
     * adds to and removes from ordersByStatus.
     */
    public String selectedServiceCode;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Before onViewCreated has run the code is still null, and nothing is removed.
        String selectedServiceCode2 = this.selectedServiceCode;
        if (selectedServiceCode2 != null) {
            OrdersMainViewModel viewModel2 = getViewModel();
            if (viewModel2.ordersByStatus.containsKey(selectedServiceCode2)) {
                viewModel2.ordersByStatus.remove(selectedServiceCode2);
            }
        }
    }

    public final OrdersMainViewModel getViewModel() {
        return (OrdersMainViewModel) viewModelStore.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_inspection_selection;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Sets the title and loading state before the list is resolved.
        onViewReady();

        String serviceCode = ((InspectionRequestsSelectionFragmentArgs) args.getValue()).getServiceCode();
        this.selectedServiceCode = serviceCode;
        // Created once per fragment instance and reused when the view is created again.
        if (this.serviceAdapter == null) {
            Context requireContext = requireContext();

            serviceAdapter = new ServiceChildAdapter(requireContext, this);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(8, true, false));
        ServiceChildAdapter serviceChildAdapter = serviceAdapter;

        recyclerView.setAdapter(serviceChildAdapter);
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are added anew on each onViewCreated.
        getViewModel().parentServices.observe(getViewLifecycleOwner(), new CallbackAdapter2(19, this));
        getViewModel().inspectionTypeEvent.observe(getViewLifecycleOwner(), new CallbackAdapter2(14, this));
        // With entries in selectedServices, the adapter shows them directly and the lookup and map
        // update below are skipped.
        if (selectedServices.size() > 0) {
            ServiceChildAdapter serviceChildAdapter2 = serviceAdapter;
            ArrayList<ServiceListEntity> list = selectedServices;
            serviceChildAdapter2.setItems(list);
            return;
        }
        OrdersMainViewModel viewModel2 = getViewModel();
        String str2 = this.selectedServiceCode;
        Object list2 = null;
        // An empty map means this is the first level, so the code is searched among leafServices.
        // For example, with an empty map and code "A", the leafServices entry whose codename is
        // "A" supplies its sub_services and ordersByStatus becomes {A: those}. A child fragment
        // opened for code "B" then takes the other branch.
        if (viewModel2.ordersByStatus.size() <= 0) {
            // First level: look the selected service up among all services.
            List list3 = (List) viewModel2.leafServices.getValue();
            if (list3 != null) {
                Iterator it = list3.iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    // The first element whose codename matches wins; later duplicates are ignored.
                    if (((ServiceListEntity) next).getCodename().equals(str2)) {
                        break;
                    }
                }
                ServiceListEntity serviceListEntity = (ServiceListEntity) next;
                if (serviceListEntity != null) {
                    list2 = serviceListEntity.getSub_services();
                }
            }
            // No match, a null leafServices value and a null sub_services list all reach this
            // fallback before the list is stored under the code and published.
            if (list2 == null) {
                list2 = u_2.w;
            }
            ((Map) viewModel2.ordersByStatus).put(str2, list2);
            ((MutableLiveData) viewModel2.parentServices).setValue(list2);
        } else {
            // Deeper levels: look the selected service up in the mapped sub services.
            LinkedHashMap<String, List<ServiceListEntity>> map2 = viewModel2.ordersByStatus;
            // Deeper levels search the list stored in ordersByStatus under the key that s_2.y0
            // selects from the key set; the map is a LinkedHashMap, so keys keep the order in
            // which levels were added.
            Set keys = map2.keySet();
            List list3 = (List) map2.get(s_2.y0(keys));
            if (list3 != null) {
                Iterator it2 = list3.iterator();
                Object next2;
                while (true) {
                    if (!it2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it2.next();
                    if (((ServiceListEntity) next2).getCodename().equals(str2)) {
                        break;
                    }
                }
                ServiceListEntity serviceListEntity2 = (ServiceListEntity) next2;
                if (serviceListEntity2 != null) {
                    list2 = serviceListEntity2.getSub_services();
                }
            }
            // Same fallback as the first level when the stored list is missing or holds no
            // matching service.
            if (list2 == null) {
                list2 = u_2.w;
            }
            ((Map) viewModel2.ordersByStatus).put(str2, list2);
            ((MutableLiveData) viewModel2.parentServices).setValue(list2);
        }
    }

    @Override
    public final void onItemClick(ServiceListEntity service) {

        // A null or empty sub_services list makes the item a leaf and skips to the action at the
        // end.
        List<ServiceListEntity> sub_services = service.getSub_services();
        if (sub_services != null && !sub_services.isEmpty()) {

            String codename = service.getCodename();

            HashMap hashMap = new HashMap();

            // A null codename fails here, before any navigation.
            if (codename == null) {
                throw new IllegalArgumentException("Argument \"serviceCode\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("serviceCode", codename);

            NavController findNavController = z0_2.w(this);
            Bundle bundle = new Bundle();

            if (hashMap.containsKey("serviceCode")) {
                bundle.putString("serviceCode", (String) hashMap.get("serviceCode"));
            }
            // The self action opens a new instance of this fragment whose args carry the child's
            // code, so the lookup repeats one level down.
            findNavController.navigate(R.id.action_inspectionRequestsSelectionFragment_self, bundle);
            return;
        }
        String codename = service.getCodename();
        InspectionRequestsSelectionToMainAction act = new InspectionRequestsSelectionToMainAction(codename);
        z0_2.w(this).navigate(act);
    }

    @Override
    public final void onViewReady() {
        OrdersMainViewModel viewModel2 = getViewModel();
        ServiceListEntity value = getViewModel().selectedParentService.getValue();
        // Builds the title from the selected parent's name: "Car" gives "Car " followed by the
        // services string, and with no parent selected the text begins with "null".
        String str = (value != null ? value.getName() : null) + " " + getString(R.string.services);
        viewModel2.messageLiveData.setValue(str);
        getViewModel().loadingLiveData.setValue(Boolean.TRUE);
    }
}
