/*
 * Turns an ErrorLogEntity into the six parameters of an INSERT on exceptionsLogs, for Room's
 * insertion adapter to execute.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.syrabex.model.ErrorLogEntity;

import in.droom.eco.database.ECODatabase;

public final class ExceptionLogInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public ExceptionLogInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL rather than as the value 0. OR ABORT makes a
        // constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `exceptionsLogs` (`id`,`debug_key`,`data`,`eco_order_id`,`is_positive`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // Bind indexes 1 to 6 follow the column order in createQuery: id, debug_key, data,
        // eco_order_id, is_positive, created_at.
        ErrorLogEntity entity = (ErrorLogEntity) o;
        statement.bindLong(1, entity.id);
        if (entity.debugKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.debugKey);
        }
        if (entity.data == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.data);
        }
        if (entity.ecoOrderId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.ecoOrderId);
        }
        statement.bindLong(5, entity.isPositive);
        if (entity.createdAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.createdAt);
        }
    }
}
