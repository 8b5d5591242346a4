/*
 * Writes InspectionBriefControlData rows into briefControlData as a Room insertion adapter:
 * createQuery supplies the SQL and bind fills its three placeholders from one entity.
 */
package app.syrabex.dao;

import app.syrabex.model.InspectionBriefControlData;
import in.droom.eco.database.ECODatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BriefControlInsertAdapter extends EntityInsertionAdapter {
    public final BriefControlDaoImpl owner;

    @Override
    public void bind(final SupportSQLiteStatement statement,
                  final Object o) {
        // The cast assumes only InspectionBriefControlData objects reach this adapter; any other
        // type throws ClassCastException.
        final InspectionBriefControlData entity = (InspectionBriefControlData) o;
        if (entity.ecoOrderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.ecoOrderId);
        }
        statement.bindLong(2, entity.requireAIML);
        // The AIML data is stored as its JSON text.
        final String _tmp = entity.aimlData.toString();
        statement.bindString(3, _tmp);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `briefControlData` (`eco_order_id`,`require_aiml`,`aiml_data`) VALUES (?,?,?)";
    }

    public BriefControlInsertAdapter(BriefControlDaoImpl owner, ECODatabase db) {
        super(db);
        this.owner = owner;
    }
}
