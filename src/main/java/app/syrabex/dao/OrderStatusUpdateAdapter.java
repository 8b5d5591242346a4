package app.syrabex.dao;

import app.syrabex.model.OrderStatusEntity;
import in.droom.eco.database.ECODatabase;
import j5.g_2;
import n5.f_2;

/**
 * Binds one OrderStatusEntity into an update matched on eco_order_id and technician_id.
 */
public final class OrderStatusUpdateAdapter extends g_2 {
    public OrderStatusUpdateAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Slots 1 to 4 carry the new values, and slots 5 and 6 carry the WHERE keys. Because both
        // come from the same entity, the key columns cannot be changed through this update.
        return "UPDATE OR ABORT `orderStatusEntity` SET `eco_order_id` = ?,`technician_id` = ?,`status` = ?,`additional_status` = ? WHERE `eco_order_id` = ? AND `technician_id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        OrderStatusEntity entity = (OrderStatusEntity) o;
        if (entity.ecoOrderId == null) {
            statement.e0(1);
        } else {
            statement.J(entity.ecoOrderId, 1);
        }
        if (entity.technicianId == null) {
            statement.e0(2);
        } else {
            statement.J(entity.technicianId, 2);
        }
        if (entity.status == null) {
            statement.e0(3);
        } else {
            statement.J(entity.status, 3);
        }
        if (entity.additionalStatus == null) {
            statement.e0(4);
        } else {
            statement.J(entity.additionalStatus, 4);
        }
        // The key columns are bound a second time for the WHERE clause. Indexes 5 and 6 here must
        // match the last two placeholders.
        if (entity.ecoOrderId == null) {
            statement.e0(5);
        } else {
            statement.J(entity.ecoOrderId, 5);
        }
        if (entity.technicianId == null) {
            statement.e0(6);
        } else {
            statement.J(entity.technicianId, 6);
        }
    }
}
