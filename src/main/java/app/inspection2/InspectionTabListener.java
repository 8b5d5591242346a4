package app.inspection2;

import com.google.android.material.tabs.TabLayout;

import in.droom.eco.fragment.inspection.InspectionPreviewFragment;
import in.droom.eco.viewmodels.InspectionViewModel;

/**
 * Tab listener that pushes the selected tab's index into the view model's pendingCount.
 */
public final class InspectionTabListener implements TabLayout.d_2 {
    public final InspectionPreviewFragment fragment;

    public InspectionTabListener(InspectionPreviewFragment inspectionPreviewFragment) {
        this.fragment = inspectionPreviewFragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        // A null tab is ignored, so pendingCount keeps its last value.
        if (tab != null) {
            int index = tab.d;
            InspectionPreviewFragment inspectionPreviewFragment = this.fragment;
            int initialFlag = InspectionPreviewFragment.INITIAL_FLAG;
            ((InspectionViewModel) inspectionPreviewFragment.viewModelLazy.getValue()).pendingCount.j(index);
        }
    }

    @Override
    public final void c() {
    }
}
