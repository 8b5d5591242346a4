/*
 * Supplies the reusable SQL that removes every inspectionVehicleImages row of one order; the
 * caller binds the order id as its only parameter.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteVehicleImagesByOrderQuery extends SharedSQLiteStatement {
    public DeleteVehicleImagesByOrderQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM inspectionVehicleImages WHERE eco_order_id= ?";
    }
}
