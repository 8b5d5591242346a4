/*
 * Supplies the reusable SQL that removes the inspectionVehicleImages rows matching an order,
 * technician and bucket; callers bind those three values in that order.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteVehicleImagesByTechnicianAndBucketQuery extends SharedSQLiteStatement {
    public DeleteVehicleImagesByTechnicianAndBucketQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM inspectionVehicleImages WHERE eco_order_id= ? AND technician_id= ? AND bucket_id= ?";
    }
}
