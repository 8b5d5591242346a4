package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

/**
 * Removes the brief row for one order; the order id is the only bind argument.
 */
public final class DeleteBriefQuery extends j5.s_2 {
    public DeleteBriefQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public String b() {
        final String _query = "DELETE FROM inspectionVehicleBrief WHERE eco_order_id= ?";
        return _query;
    }
}
