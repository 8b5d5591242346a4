package app.syrabex.dao;

import app.syrabex.model.FacilityMetaJsonModel;
import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;

/**
 * Binds a FacilityMetaJsonModel. An insert whose row conflicts replaces it rather than failing.
 */
public final class SyraBexMetaJsonInsertAdapter extends h_2 {
    public SyraBexMetaJsonInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // The three placeholders map, in order, to bind indexes 1 to 3 in d.
        return "INSERT OR REPLACE INTO `syraBexMetaJson` (`eco_order_id`,`technician_id`,`meta_json`) VALUES (?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        FacilityMetaJsonModel entity = (FacilityMetaJsonModel) o;
        if (entity.ecoOrderId == null) {
            statement.e0(1);
        } else {
            statement.J(entity.ecoOrderId, 1);
        }
        if (entity.technicianId == null) {
            statement.e0(2);
        } else {
            statement.J(entity.technicianId, 2);
        }
        if (entity.metaJson == null) {
            statement.e0(3);
        } else {
            statement.J(entity.metaJson, 3);
        }
    }
}
