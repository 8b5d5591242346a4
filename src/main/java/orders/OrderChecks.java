/*
 * A static helper that compares an order with the one pending inspection AppUtils keeps; a null
 * order is never in progress.
 */
package orders;

import android.text.TextUtils;

import app.upload.AppUtils;
import in.droom.eco.model.InspectionRequestOrderEntity;

/**
 * Checks on an order that the order cards use to pick their actions.
 */
public final class OrderChecks {
    private OrderChecks() {
    }

    /**
     * True when this order's inspection was started and not yet finished: it is the inspection
     * kept as pending (AppUtils.getPendingInspection).
     */
    public static boolean isInspectionInProgress(InspectionRequestOrderEntity order) {
        if (order == null) {
            return false;
        }
        InspectionRequestOrderEntity pending = AppUtils.getPendingInspection();
        // The match is by eco order id alone, so separate entity objects for the same order agree;
        // TextUtils.equals also treats two null ids as equal.
        return pending != null && TextUtils.equals(pending.getEco_order_id(), order.getEco_order_id());
    }
}
