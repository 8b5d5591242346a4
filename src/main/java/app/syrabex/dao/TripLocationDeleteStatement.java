/*
 * Supplies the reusable shared statement that deletes every tripLocationTracking row whose
 * eco_order_id equals the single bound parameter.
 */
package app.syrabex.dao;

import androidx.room.SharedSQLiteStatement;
import in.droom.eco.database.ECODatabase;

public final class TripLocationDeleteStatement extends SharedSQLiteStatement {
    public TripLocationDeleteStatement(ECODatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tripLocationTracking WHERE eco_order_id= ?";
    }
}
