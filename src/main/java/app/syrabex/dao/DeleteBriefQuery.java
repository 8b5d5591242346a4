/*
 * Supplies a reusable DELETE that removes inspectionVehicleBrief rows whose eco_order_id equals
 * the one bound parameter; a NULL binding matches no row.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

public final class DeleteBriefQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteBriefQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM inspectionVehicleBrief WHERE eco_order_id= ?";
        return _query;
    }
}
