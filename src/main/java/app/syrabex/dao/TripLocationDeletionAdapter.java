/*
 * Gives Room's deletion adapter the SQL and binding for removing one tripLocationTracking row by
 * id; TripLocationDaoImpl.delete uses it inside a transaction.
 */
package app.syrabex.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.DetailRecord;

public final class TripLocationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public TripLocationDeletionAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tripLocationTracking` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The record's priority field supplies the id value for the placeholder.
        statement.bindLong(1, ((DetailRecord) value).priority);
    }
}
