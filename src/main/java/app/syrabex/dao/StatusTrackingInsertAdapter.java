/*
 * Supplies the statement and binding Room uses to write an ObdStatusRecord into statusTracking,
 * either as a new row with a database-assigned id or as a replacement for the row with the given
 * id.
 */
package app.syrabex.dao;

import app.syrabex.model.ObdStatusRecord;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatusTrackingInsertAdapter extends EntityInsertionAdapter {
    public StatusTrackingInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new id. For example,
        // id 0 inserts a new row, while 7 writes or replaces row 7.
        return "INSERT OR REPLACE INTO `statusTracking` (`id`,`status_type`,`eco_order_id`,`status`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        ObdStatusRecord entity = (ObdStatusRecord) o;
        // id is bound with bindLong and no null branch; the zero case is resolved by the SQL, not
        // here.
        statement.bindLong(1, entity.id);
        // The four string fields bind at indexes 2 to 5 in the SQL's column order, with null bound
        // as SQL NULL.
        if (entity.statusType == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.statusType);
        }
        if (entity.ecoOrderId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.ecoOrderId);
        }
        if (entity.status == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.status);
        }
        if (entity.createdAt == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.createdAt);
        }
    }
}
