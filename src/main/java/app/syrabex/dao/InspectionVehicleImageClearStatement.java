/*
 * A reusable Room statement with four placeholders, bound in the query's order: order id,
 * technician id, bucket id, screen id. Rows matching all four are deleted and all others are left
 * untouched.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the images of one screen of a bucket (order, technician, bucket and screen).
 */
public final class InspectionVehicleImageClearStatement extends SharedSQLiteStatement {
    public InspectionVehicleImageClearStatement(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM inspectionVehicleImages WHERE eco_order_id= ? AND technician_id= ? AND bucket_id= ? AND screen_id= ?";
    }
}
