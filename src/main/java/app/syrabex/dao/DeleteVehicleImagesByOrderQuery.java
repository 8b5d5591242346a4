package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

import j5.s_2;

public final class DeleteVehicleImagesByOrderQuery extends s_2 {
    public DeleteVehicleImagesByOrderQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM inspectionVehicleImages WHERE eco_order_id= ?";
    }
}
