/*
 * Reacts to a one-shot Boolean event for a VehicleFormFragment. When the event carries true, it
 * copies the vehicle brief into the matching module of the view model's module list. It then
 * appends the asset list to the fragment's module and recomputes that module's completion.
 * Afterwards it republishes the module container, posts whether all modules are completed, and
 * clears the activity's unsaved-changes flag. The fragment, brief and asset list are captured at
 * construction and read on each change.
 */
package app.inspection2;

import app.inspection.ui.InspectionModuleBuilder;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionModulesContainer;
import in.droom.eco.viewmodels.InspectionViewModel;
import app.syrabex.model.BriefData;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class InspectionObserver implements androidx.lifecycle.Observer {
    public final /* synthetic */ VehicleFormFragment owner;
    public final /* synthetic */ BriefData vehicleBrief;
    public final /* synthetic */ ArrayList assetList;

    public InspectionObserver(VehicleFormFragment vehicleFormFragment, BriefData briefData, ArrayList arrayList) {
        this.owner = vehicleFormFragment;
        this.vehicleBrief = briefData;
        this.assetList = arrayList;
    }

    @Override
    public final void onChanged(Object value) {
        VehicleFormFragment owner = this.owner;
        BriefData vehicleBrief = this.vehicleBrief;
        ArrayList assetList = this.assetList;
        Event event = (Event) value;
        int defaultIndex = VehicleFormFragment.DEFAULT_INDEX;
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(vehicleBrief, "$mVehBrief");
        Intrinsics.f(assetList, "$assetList");
        // Work continues only when the content is true. Both null and false skip everything,
        // including the unsaved-changes reset.
        Boolean bool = (Boolean) event.getContentIfNotHandled();
        if (bool != null && bool.booleanValue()) {
            InspectionViewModel inspectionViewModel = owner.viewModel;
            Boolean allCompleted = null;
            if (inspectionViewModel == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            InspectionModuleEntity inspectionModuleEntity = owner.inspectionModule;
            if (inspectionModuleEntity == null) {
                Intrinsics.l("inspectionModule");
                throw null;
            }
            // This list starts empty and is passed as the last argument to appendModuleData.
            ArrayList arrayList = new ArrayList();
            InspectionModulesContainer inspectionModulesContainer = inspectionViewModel.inspectionModules.getValue();
            if (inspectionModulesContainer != null) {
                ArrayList modules = inspectionModulesContainer.getModules();
                if (modules != null) {
                    ArrayList sameBucketModules = new ArrayList();
                    Iterator it = modules.iterator();
                    while (true) {
                        boolean hasNext = it.hasNext();
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        // This keeps, in list order, every module whose bucket name equals the
                        // bucket name of the fragment's module.
                        if (((InspectionModuleEntity) next).getMetaBucket().getBucket_name().equals(inspectionModuleEntity.getMetaBucket().getBucket_name())) {
                            sameBucketModules.add(next);
                        }
                    }
                    InspectionModuleEntity inspectionModuleEntity2 = (InspectionModuleEntity) lh.s_2.t0(sameBucketModules);
                    // If no entry is picked from the matches, nothing in the list is updated, but
                    // the container is still republished below.
                    if (inspectionModuleEntity2 != null) {
                        inspectionModuleEntity2.setBriefData(vehicleBrief);
                        inspectionViewModel.appendModuleData(inspectionModuleEntity, "1", assetList, arrayList);
                        InspectionModuleBuilder.instance.getClass();
                        // Completion is computed on the fragment's module before being copied to
                        // the list entry. Swapping these two lines would copy the old status.
                        InspectionModuleBuilder.updateVehicleCompletion(inspectionModuleEntity, vehicleBrief);
                        inspectionModuleEntity2.setCompletionStatus(inspectionModuleEntity.getCompletionStatus());
                    }
                }
            }
            androidx.lifecycle.MutableLiveData<InspectionModulesContainer> modulesLiveData = inspectionViewModel.inspectionModules;
            Intrinsics.c(inspectionModulesContainer);
            // Setting the same container again makes LiveData notify its observers of the in-place
            // edits made above.
            modulesLiveData.setValue(inspectionModulesContainer);
            androidx.lifecycle.MutableLiveData<Boolean> completedLiveData = inspectionViewModel.getModulesCompleted();
            ArrayList<InspectionModuleEntity> modules2 = inspectionModulesContainer.getModules();
            if (modules2 != null) {
                // An empty list counts as all completed. A null module list leaves allCompleted
                // null, and null is what gets posted.
                if (modules2.isEmpty()) {
                    allCompleted = Boolean.TRUE;
                } else {
                    // Every module needs a completion status of at least 2.
                    Iterator<InspectionModuleEntity> it2 = modules2.iterator();
                    boolean completed = true;
                    while (it2.hasNext()) {
                        // The loop does not stop at the first failure. Example: statuses 2, 3 and
                        // 1 give false; statuses 2 and 2 give true.
                        if (!(it2.next().getCompletionStatus() >= 2)) {
                            completed = false;
                        }
                    }
                    allCompleted = Boolean.valueOf(completed);
                }
            }
            completedLiveData.setValue(allCompleted);
            owner.requireBaseActivity().setUnsavedChanges(false);
        }
    }
}
