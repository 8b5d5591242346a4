/*
 * Supplies the INSERT OR REPLACE statement and binding Room uses to write a FacilityMetaJsonModel
 * into syraBexMetaJson. A row that clashes on a unique key is replaced rather than rejected.
 * eco_order_id, technician_id and meta_json bind at 1, 2 and 3 to match the column list, and null
 * fields bind as SQL NULL.
 */
package app.syrabex.dao;

import app.syrabex.model.FacilityMetaJsonModel;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyraBexMetaJsonInsertAdapter extends EntityInsertionAdapter {
    public SyraBexMetaJsonInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `syraBexMetaJson` (`eco_order_id`,`technician_id`,`meta_json`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        FacilityMetaJsonModel entity = (FacilityMetaJsonModel) o;
        if (entity.ecoOrderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.ecoOrderId);
        }
        if (entity.technicianId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.technicianId);
        }
        if (entity.metaJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.metaJson);
        }
    }
}
