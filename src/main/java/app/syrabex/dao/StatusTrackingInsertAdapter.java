package app.syrabex.dao;

import app.syrabex.model.ObdStatusRecord;
import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;

/**
 * Binds an ObdStatusRecord into statusTracking. Conflicting rows are replaced.
 */
public final class StatusTrackingInsertAdapter extends h_2 {
    public StatusTrackingInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new id. For example,
        // retryCount 0 inserts a new row, while 7 writes or replaces row 7.
        return "INSERT OR REPLACE INTO `statusTracking` (`id`,`status_type`,`eco_order_id`,`status`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        ObdStatusRecord entity = (ObdStatusRecord) o;
        // retryCount is what fills the id column.
        statement.v(entity.retryCount, 1);
        if (entity.statusType == null) {
            statement.e0(2);
        } else {
            statement.J(entity.statusType, 2);
        }
        if (entity.vehicleVin == null) {
            statement.e0(3);
        } else {
            statement.J(entity.vehicleVin, 3);
        }
        if (entity.statusMessage == null) {
            statement.e0(4);
        } else {
            statement.J(entity.statusMessage, 4);
        }
        if (entity.notes == null) {
            statement.e0(5);
        } else {
            statement.J(entity.notes, 5);
        }
    }
}
