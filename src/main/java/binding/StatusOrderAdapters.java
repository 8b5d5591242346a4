/*
 * Binds order-card views that depend on the order's status. bindCompletedActions sets the
 * visibility of the completed-order report layout and toggles its two child buttons so that
 * exactly one of them shows.
 */
package binding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;

/**
 * Binding adapters of the order cards that depend on the order's status.
 */
public final class StatusOrderAdapters {
    /** Status code of a completed order (0 active, 1 pending, 2 completed, 3 rejected). */
    private static final int STATUS_COMPLETED = 2;

    private StatusOrderAdapters() {
    }

    /**
     * The report actions of a completed order: the layout shows only for completed orders, with
     * the "generated" button once the order has its report PDF and the "generating" one before.
     */
    public static void bindCompletedActions(ViewGroup layout, InspectionRequestOrderEntity order, int status) {
        // Any other status hides the whole layout and leaves the children as they were; for
        // example, status 1 (pending) gives GONE.
        if (status != STATUS_COMPLETED) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // A null order, or a null or empty report_pdf, counts as not ready, so the generating
        // button shows.
        boolean reportReady = order != null && !TextUtils.isEmpty(order.getReport_pdf());
        View generated = layout.findViewById(R.id.successfully_generated);
        View generating = layout.findViewById(R.id.generating);
        // If the layout lacks either child, that child is skipped and the other is still set.
        if (generated != null) {
            generated.setVisibility(reportReady ? View.VISIBLE : View.GONE);
        }
        if (generating != null) {
            generating.setVisibility(reportReady ? View.GONE : View.VISIBLE);
        }
    }
}
