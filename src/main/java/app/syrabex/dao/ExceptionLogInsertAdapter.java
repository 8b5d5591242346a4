package app.syrabex.dao;

import app.syrabex.model.ErrorLogEntity;

import in.droom.eco.database.ECODatabase;

/**
 * Insert adapter for exceptionsLogs; a conflict aborts the statement.
 */
public final class ExceptionLogInsertAdapter extends j5.h_2 {
    public ExceptionLogInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new rowid.
        return "INSERT OR ABORT INTO `exceptionsLogs` (`id`,`debug_key`,`data`,`eco_order_id`,`is_positive`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void d(n5.f_2 statement, Object o) {
        ErrorLogEntity entity = (ErrorLogEntity) o;
        // Binds the id as is; only 0 gets a generated key, and any other existing id conflicts and
        // aborts.
        statement.v(entity.id, 1);
        if (entity.debugKey == null) {
            statement.e0(2);
        } else {
            statement.J(entity.debugKey, 2);
        }
        if (entity.data == null) {
            statement.e0(3);
        } else {
            statement.J(entity.data, 3);
        }
        if (entity.ecoOrderId == null) {
            statement.e0(4);
        } else {
            statement.J(entity.ecoOrderId, 4);
        }
        // is_positive is bound as a number with no null check.
        statement.v(entity.isPositive, 5);
        if (entity.createdAt == null) {
            statement.e0(6);
        } else {
            statement.J(entity.createdAt, 6);
        }
    }
}
