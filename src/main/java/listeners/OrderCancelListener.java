package listeners;

import in.droom.eco.model.InspectionRequestOrderEntity;

/**
 * Told that the technician cancels the order, with the chosen cancel reason as the status comment.
 */
public interface OrderCancelListener {
    void onOrderCancel(InspectionRequestOrderEntity orderEntity, String status_comments);
}
