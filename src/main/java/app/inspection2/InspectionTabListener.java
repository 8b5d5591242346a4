/*
 * Tab listener that writes the selected tab's position into the getPendingCount value of
 * InspectionPreviewFragment's view model; reselect and unselect do nothing.
 */
package app.inspection2;

import com.google.android.material.tabs.TabLayout;

import in.droom.eco.fragment.inspection.InspectionPreviewFragment;
import in.droom.eco.viewmodels.InspectionViewModel;

public final class InspectionTabListener implements TabLayout.OnTabSelectedListener {
    public final InspectionPreviewFragment fragment;

    public InspectionTabListener(InspectionPreviewFragment inspectionPreviewFragment) {
        this.fragment = inspectionPreviewFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored. Selecting the third tab gives position 2, so setValue(2) is
        // stored; the view model comes from resolving viewModelLazy.
        if (tab != null) {
            int index = tab.getPosition();
            InspectionPreviewFragment inspectionPreviewFragment = this.fragment;
            int initialFlag = InspectionPreviewFragment.INITIAL_FLAG;
            ((InspectionViewModel) inspectionPreviewFragment.viewModelLazy.getValue()).getPendingCount().setValue(index);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
