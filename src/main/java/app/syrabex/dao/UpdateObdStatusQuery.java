/*
 * Supplies a reusable UPDATE setting obd_status and obd_start_datetime on inspectionVehicleBrief
 * rows; parameters bind as status, start time, order id.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

public final class UpdateObdStatusQuery extends androidx.room.SharedSQLiteStatement {
    public UpdateObdStatusQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE inspectionVehicleBrief SET obd_status= ?, obd_start_datetime= ? WHERE eco_order_id= ?";
        return _query;
    }
}
