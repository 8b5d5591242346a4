/*
 * Supplies the pooled DELETE that InspectionQuestionDaoImpl.deleteByOrderId acquires, binds with
 * one order id at index 1, executes and then releases.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

public final class DeleteQuestionsByOrderQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteQuestionsByOrderQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM inspectionVehicleDataQuestions WHERE eco_order_id= ?";
        return _query;
    }
}
