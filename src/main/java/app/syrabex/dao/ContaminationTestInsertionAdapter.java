/*
 * Gives Room's insertion adapter the SQL and the column bindings for writing a
 * ContaminationTestBriefModel into contaminationTestBriefData. ContaminationTestDaoImpl calls it
 * through insertAndReturnId.
 */
package app.syrabex.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.ContaminationTestBriefModel;

public final class ContaminationTestInsertionAdapter extends EntityInsertionAdapter {
    public ContaminationTestInsertionAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key replace the existing
        // row instead of failing.
        return "INSERT OR REPLACE INTO `contaminationTestBriefData` (`eco_order_id`,`technician_id`,`atp_meter`,`quantity`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ContaminationTestBriefModel entity = (ContaminationTestBriefModel) value;
        String str = entity.ecoOrderId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = entity.technicianId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = entity.atpMeter;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        statement.bindLong(4, entity.quantity);
    }
}
