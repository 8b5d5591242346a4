/*
 * Supplies Room's reusable shared statement that deletes all inspectionVehicleData rows for the
 * order id bound to its single placeholder.
 */
package app.syrabex.dao;

import androidx.room.SharedSQLiteStatement;
import in.droom.eco.database.ECODatabase;

public final class InspectionVehicleDeleteStatement extends SharedSQLiteStatement {
    public InspectionVehicleDeleteStatement(ECODatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM inspectionVehicleData WHERE eco_order_id= ?";
    }
}
