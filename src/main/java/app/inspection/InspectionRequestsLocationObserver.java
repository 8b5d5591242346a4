/*
 * Reacts to location-settings failures and to LiveData updates for InspectionRequestsMainFragment.
 * A failure carrying a ResolvableApiException shows a confirmation dialog whose positive action is
 * a ResolutionIntentAction built from the fragment and the exception; other exceptions show
 * nothing. As an observer, mode 1 stores the selected tab position in the fragment, and any other
 * mode takes an order list, toggling the empty view against the list and handing the list to the
 * adapter. The two modes share fragment.selectedPosition, which the list mode reads.
 */
package app.inspection;

import android.view.View;

import android.content.IntentSender;

import dialog.ConfirmationDialogHelper;

import in.droom.eco.R;
import in.droom.eco.order.InspectionRequestsMainFragment;

import java.util.List;

public final class InspectionRequestsLocationObserver
    implements com.google.android.gms.tasks.OnFailureListener, androidx.lifecycle.Observer {
    /**
     * 1 selects the tab-position observer; every other value means the order-list observer.
     */
    public final int mode;
    public final InspectionRequestsMainFragment fragment;

    public InspectionRequestsLocationObserver(
        InspectionRequestsMainFragment inspectionRequestsMainFragment,
        int mode
    ) {
        this.mode = mode;
        this.fragment = inspectionRequestsMainFragment;
    }

    @Override
    public final void onFailure(Exception e) {
        InspectionRequestsMainFragment this$0 = this.fragment;
        int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
        wh.k_2.f(this$0, "this$0");

        if (e instanceof com.google.android.gms.common.api.ResolvableApiException) {
            try {
                // Never runs; lets the checked exception be caught below
                if (false) {
                    throw new IntentSender.SendIntentException();
                }
                // The dialog texts come from the fragment's resources, so the fragment must be
                // attached when the failure arrives.
                String message = this$0.getString(R.string.turn_location_on_msg);
                wh.k_2.e(message, "getString(R.string.turn_location_on_msg)");
                String positiveText = this$0.getString(R.string.turn_on);
                wh.k_2.e(positiveText, "getString(R.string.turn_on)");
                String negativeText = this$0.getString(R.string.cancel);
                wh.k_2.e(negativeText, "getString(R.string.cancel)");
                androidx.fragment.app.FragmentManager fragmentManager = this$0.getChildFragmentManager();
                wh.k_2.e(fragmentManager, "childFragmentManager");
                // Shown through the child fragment manager, so the dialog is owned by this
                // fragment.
                ConfirmationDialogHelper.showDefault(
                    message, positiveText, negativeText, fragmentManager, new ResolutionIntentAction(this$0, e), 32
                );
            } catch (IntentSender.SendIntentException ignored) {
            } catch (ClassCastException ignored) {
            }
        }
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.mode) {
            case 1: {
                InspectionRequestsMainFragment fragment = this.fragment;
                Integer integer = (Integer) p;
                int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
                wh.k_2.f(fragment, "this$0");
                wh.k_2.e(integer, "it");
                // The list branch reads this value to decide whether to reload orders.
                fragment.selectedPosition = integer;
                return;
            }
            default: {
                InspectionRequestsMainFragment fragment = this.fragment;
                List list = (List) p;
                int i = InspectionRequestsMainFragment.DEFAULT_TAB_INDEX;
                wh.k_2.f(fragment, "this$0");
                // An empty list still goes to the adapter, so the adapter holds the same empty
                // list that the visible empty view reflects.
                if (list.isEmpty()) {
                    fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
                    fragment.getBinding().ordersList.setVisibility(View.GONE);
                    InspectionDetail adapter = fragment.ordersAdapter;
                    // ordersAdapter must be set before any list is observed; otherwise this branch
                    // ends by throwing.
                    if (adapter == null) {
                        wh.k_2.l("ordersAdapter");
                        throw null;
                    }
                    adapter.setOrders(list);
                } else {
                    fragment.getBinding().emptyView.setVisibility(View.GONE);
                    fragment.getBinding().ordersList.setVisibility(View.VISIBLE);
                    InspectionDetail adapter = fragment.ordersAdapter;
                    if (adapter == null) {
                        wh.k_2.l("ordersAdapter");
                        throw null;
                    }
                    adapter.setOrders(list);
                    // Only a non-empty list with tab position 1 requests loadOrders(true); an
                    // empty list never triggers a reload.
                    if (fragment.selectedPosition == 1) {
                        fragment.getOrdersViewModel().loadOrders(true);
                    }
                }
                return;
            }
        }
    }
}
