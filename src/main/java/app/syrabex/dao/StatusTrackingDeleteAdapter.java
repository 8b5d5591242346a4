package app.syrabex.dao;

import app.syrabex.model.ObdStatusRecord;
import in.droom.eco.database.ECODatabase;
import j5.g_2;
import n5.f_2;

/**
 * Deletes one statusTracking row matched by id.
 */
public final class StatusTrackingDeleteAdapter extends g_2 {
    public StatusTrackingDeleteAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `statusTracking` WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        // The id bound here is the entity's retryCount, the same field the insert adapter writes
        // into id.
        statement.v(((ObdStatusRecord) o).retryCount, 1);
    }
}
