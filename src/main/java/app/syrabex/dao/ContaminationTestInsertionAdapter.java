package app.syrabex.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.ContaminationTestBriefModel;

/**
 * Binds a ContaminationTestBriefModel into an insert that replaces any row sharing its key.
 */
public final class ContaminationTestInsertionAdapter extends EntityInsertionAdapter {
    public ContaminationTestInsertionAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE means saving again for the same key overwrites the earlier row rather
        // than failing.
        return "INSERT OR REPLACE INTO `contaminationTestBriefData` (`eco_order_id`,`technician_id`,`atp_meter`,`quantity`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object value) {
        ContaminationTestBriefModel entity = (ContaminationTestBriefModel) value;
        String str = entity.ecoOrderId;
        // Null strings are bound as SQL NULL; the bind index must follow the column order in the
        // statement.
        if (str == null) {
            statement.e0(1);
        } else {
            statement.J(str, 1);
        }
        String str2 = entity.technicianId;
        if (str2 == null) {
            statement.e0(2);
        } else {
            statement.J(str2, 2);
        }
        String str3 = entity.atpMeter;
        if (str3 == null) {
            statement.e0(3);
        } else {
            statement.J(str3, 3);
        }
        // quantity is a primitive and so is always bound, never NULL.
        statement.v(entity.quantity, 4);
    }
}
