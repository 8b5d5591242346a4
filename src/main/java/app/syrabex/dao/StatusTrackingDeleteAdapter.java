/*
 * Supplies the statement Room's EntityDeletionOrUpdateAdapter uses to delete an ObdStatusRecord
 * from statusTracking by its id alone. The record's other fields play no part, and handle returns
 * 0 when no row has that id.
 */
package app.syrabex.dao;

import app.syrabex.model.ObdStatusRecord;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatusTrackingDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public StatusTrackingDeleteAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `statusTracking` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        statement.bindLong(1, ((ObdStatusRecord) o).id);
    }
}
