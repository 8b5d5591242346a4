/*
 * Dispatches on the kind fixed at construction and casts target and the observed value to the
 * types that kind expects. Only kind 8 handles refreshes, and only kinds 14, 19 and 10 handle
 * observed values. Any other pairing throws IllegalStateException rather than doing nothing.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.Observer;

import java.util.List;

import android.os.Bundle;

import app.inspection2.InspectionPreviewTabFragment;
import in.droom.eco.fragment.inspection.InspectionPreviewFragment;
import in.droom.eco.model.InspectionMetaBucketEntity;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionModulesContainer;

import in.droom.eco.fragment.NotificationFragment;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionTypeContainer;
import in.droom.eco.model.ServiceListEntity;
import in.droom.eco.order.InspectionRequestsSelectionFragment;

/**
 * One listener class for several screens; kind picks what it does and what target is.
 * 8: pull-to-refresh on the notification list fetches the notifications again.
 * 19: the service list of the current level fills the selection screen's list once (see below).
 * 14: an inspection type event on the service selection screen opens that type as if its row was tapped.
 * 10: the legacy preview screen gets one tab per inspection module (the tab reads its module by "index").
 */
public final class CallbackAdapter2 implements SwipeRefreshLayout.OnRefreshListener, Observer<Object> {
    public final int kind;
    /**
     * Typed as Object and cast in each case, so a kind paired with the wrong target fails with
     * ClassCastException at callback time, not at construction.
     */
    public final Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 8:
                ((NotificationFragment) target).fetchNotifications();
                return;
            default:
                // Kinds 14, 19 and 10 also land here, because they serve only as observers.
                throw new IllegalStateException("CallbackAdapter2 kind " + kind + " is not a refresh listener");
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 14: {
                // The event is consumed once; a repeated observation of the same event does nothing.
                InspectionTypeContainer container = (InspectionTypeContainer) ((Event) value).getContentIfNotHandled();
                // A null container means the event was already handled, so it is ignored.
                if (container != null) {
                    ((InspectionRequestsSelectionFragment) target).onItemClick(container.getReportType());
                }
                return;
            }
            case 19: {
                InspectionRequestsSelectionFragment fragment = (InspectionRequestsSelectionFragment) target;
                // The emitted list is copied in only while selectedServices has no items, so later
                // emissions never replace a list that already has entries. The adapter always
                // receives selectedServices, not the emitted list.
                if (fragment.selectedServices.isEmpty()) {
                    // The cast is unchecked; the value is taken to be a list of services.
                    fragment.selectedServices.addAll((List<ServiceListEntity>) value);
                }
                // Runs even when nothing was copied, so each emission sends the same list to the
                // adapter again.
                fragment.serviceAdapter.setItems(fragment.selectedServices);
                return;
            }
            case 10: {
                InspectionPreviewFragment fragment = (InspectionPreviewFragment) target;
                List<InspectionModuleEntity> modules = ((InspectionModulesContainer) value).getModules();
                // For example, 5 modules keep all 5 pages alive, while an empty list still gives a
                // limit of 1.
                fragment.binding.viewPager.setOffscreenPageLimit(Math.max(1, modules.size()));
                // A new pager adapter is built on every emission, so each module list replaces all
                // tabs and pages.
                InspectionPreviewFragment.PreviewTabsAdapter pagerAdapter = fragment.new PreviewTabsAdapter(fragment.getChildFragmentManager());
                for (int i = 0; i < modules.size(); i++) {
                    InspectionPreviewTabFragment page = new InspectionPreviewTabFragment();
                    Bundle bundle = new Bundle();
                    // Only the position is passed, so page i stays matched to module i only while
                    // the module list keeps its order.
                    bundle.putInt("index", i);
                    page.setArguments(bundle);
                    InspectionMetaBucketEntity bucket = modules.get(i).getMetaBucket();
                    pagerAdapter.fragments.add(page);
                    // A module without a meta bucket gets an empty tab title.
                    pagerAdapter.titles.add(bucket == null ? "" : String.valueOf(bucket.getBucket_display_name()));
                }
                fragment.binding.viewPager.setAdapter(pagerAdapter);
                // Linked after the adapter is set, so the tabs are built from the adapter just
                // installed.
                fragment.binding.tabs.setupWithViewPager(fragment.binding.viewPager);
                return;
            }
            default:
                // Kind 8 lands here too, because it serves only as a refresh listener.
                throw new IllegalStateException("CallbackAdapter2 kind " + kind + " is not an observer");
        }
    }
}
