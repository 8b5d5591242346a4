/*
 * Supplies the SQL and parameter binding that Room's EntityInsertionAdapter uses to write an
 * OrderStatusEntity into orderStatusEntity, binding each of its four string fields as text or as
 * SQL NULL.
 */
package app.syrabex.dao;

import app.syrabex.model.OrderStatusEntity;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderStatusInsertAdapter extends EntityInsertionAdapter {
    public OrderStatusInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique key deletes the old
        // row and writes this one, instead of failing.
        return "INSERT OR REPLACE INTO `orderStatusEntity` (`eco_order_id`,`technician_id`,`status`,`additional_status`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Bind indexes 1 to 4 follow the column list in createQuery; changing one order without
        // the other writes values into the wrong columns.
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
    }
}
