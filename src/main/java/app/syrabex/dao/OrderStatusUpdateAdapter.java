/*
 * Supplies the UPDATE statement and binding that Room's EntityDeletionOrUpdateAdapter uses to
 * rewrite a stored OrderStatusEntity; handle returns how many rows were changed.
 */
package app.syrabex.dao;

import app.syrabex.model.OrderStatusEntity;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderStatusUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public OrderStatusUpdateAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The row is found by eco_order_id and technician_id, and all four columns are set, those
        // two included with their same values. OR ABORT makes a constraint violation abort the
        // statement and throw, rather than skip the row.
        return "UPDATE OR ABORT `orderStatusEntity` SET `eco_order_id` = ?,`technician_id` = ?,`status` = ?,`additional_status` = ? WHERE `eco_order_id` = ? AND `technician_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Parameters 5 and 6 bind ecoOrderId and technicianId again for the WHERE clause. A null
        // in either binds NULL, and column = NULL matches no row, so handle returns 0 and nothing
        // changes.
        OrderStatusEntity entity = (OrderStatusEntity) o;
        if (entity.ecoOrderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.ecoOrderId);
        }
        if (entity.technicianId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.technicianId);
        }
        if (entity.status == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.status);
        }
        if (entity.additionalStatus == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.additionalStatus);
        }
        if (entity.ecoOrderId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.ecoOrderId);
        }
        if (entity.technicianId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.technicianId);
        }
    }
}
