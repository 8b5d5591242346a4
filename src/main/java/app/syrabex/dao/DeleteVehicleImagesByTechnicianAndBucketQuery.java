package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

import j5.s_2;

public final class DeleteVehicleImagesByTechnicianAndBucketQuery extends s_2 {
    public DeleteVehicleImagesByTechnicianAndBucketQuery(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM inspectionVehicleImages WHERE eco_order_id= ? AND technician_id= ? AND bucket_id= ?";
    }
}
