package app.syrabex.dao;

import app.syrabex.model.InspectionBriefControlData;
import in.droom.eco.database.ECODatabase;

import j5.h_2;
import n5.f_2;

public final class BriefControlInsertAdapter extends h_2 {
    public final BriefControlDaoImpl owner;

    @Override
    public void d(final f_2 statement,
                  final Object o) {
        final InspectionBriefControlData entity = (InspectionBriefControlData) o;
        if (entity.ecoOrderId == null) {
            // A null order id is bound as SQL NULL instead of passed to the string binder.
            statement.e0(1);
        } else {
            statement.J(entity.ecoOrderId, 1);
        }
        statement.v(entity.requireAIML, 2);
        owner.transactionLock.getClass();
        // The AIML data is stored as its JSON text.
        final String _tmp = entity.aimlData.toString();
        statement.J(_tmp, 3);
    }

    @Override
    public String b() {
        // INSERT OR REPLACE means a second row with the same key overwrites the first instead of
        // failing.
        return "INSERT OR REPLACE INTO `briefControlData` (`eco_order_id`,`require_aiml`,`aiml_data`) VALUES (?,?,?)";
    }

    public BriefControlInsertAdapter(BriefControlDaoImpl owner, ECODatabase db) {
        super(db);
        this.owner = owner;
    }
}
