package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.FacilitiesBriefModel;
import in.droom.eco.database.ECODatabase;
import j5.o_2;
import j5.q_2;
import l5.b_2;

/**
 * Reads and writes facilitiesVehicleBrief rows keyed by eco_order_id. Each public method runs its
 * own statement against the shared database handle.
 */
public final class FacilityBriefDaoImpl implements FacilityVehicleBriefDao {
    public final o_2 __db;
    public final FacilitiesBriefInsertAdapter __insertionAdapterOfFacilitiesBriefModel;

    public FacilityBriefDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFacilitiesBriefModel = new FacilitiesBriefInsertAdapter(database);
    }

    @Override // app.syrabex.dao.FacilityVehicleBriefDao
    public final long insert(FacilitiesBriefModel user) {
        // The same b, c, m, i order runs around every write in these DAOs. m comes only after the
        // adapter call returns, so if the insert throws, i in the finally runs without it.
        this.__db.b();
        this.__db.c();
        try {
            // The returned row id comes from the adapter's insert, which this method passes
            // straight back to the caller.
            long rowId = this.__insertionAdapterOfFacilitiesBriefModel.g(user);
            this.__db.m();
            return rowId;
        } finally {
            this.__db.i();
        }
    }

    @Override // app.syrabex.dao.FacilityVehicleBriefDao
    public final FacilitiesBriefModel getByOrderId(String ecoOrderId) {
        // The second argument to q_2.a is the bind-argument count and must match the number of
        // question marks in the SQL.
        q_2 _statement = q_2.a("SELECT * FROM facilitiesVehicleBrief WHERE eco_order_id = ?", 1);
        // A null id is bound as SQL NULL. Under "=" a NULL never equals anything, so a null id
        // always yields null.
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        this.__db.b();
        FacilitiesBriefModel _result = null;
        Cursor _cursor = this.__db.l(_statement);
        try {
            int _cursorIndexOfEcoOrderId = b_2.a(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = b_2.a(_cursor, "technician_id");
            int _cursorIndexOfFacilityType = b_2.a(_cursor, "facility_type");
            int _cursorIndexOfCoverageArea = b_2.a(_cursor, "coverage_area");
            int _cursorIndexOfSwabTest = b_2.a(_cursor, "swab_test");
            int _cursorIndexOfNoOfSwabTests = b_2.a(_cursor, "no_of_swab_tests");
            int _cursorIndexOfTransactionId = b_2.a(_cursor, "transaction_id");
            int _cursorIndexOfStaffNote = b_2.a(_cursor, "staff_note");
            int _cursorIndexOfRevisedCoverageAreaType = b_2.a(_cursor, "revised_coverage_area_type");
            int _cursorIndexOfRevisedCoverageArea = b_2.a(_cursor, "revised_coverage_area");
            int _cursorIndexOfSprayerType = b_2.a(_cursor, "sprayer_type");
            int _cursorIndexOfAtpMeter = b_2.a(_cursor, "atp_meter");
            int _cursorIndexOfTouchpoints = b_2.a(_cursor, "touchpoints");
            // Only the first matching row is read. Any further rows with the same order id are
            // ignored, and no match returns null.
            if (_cursor.moveToFirst()) {
                // coverage_area and no_of_swab_tests are read with getInt without a null check, so
                // a NULL there becomes 0. revised_coverage_area keeps NULL as a null Integer.
                _result = new FacilitiesBriefModel(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfFacilityType) ? null : _cursor.getString(_cursorIndexOfFacilityType), _cursor.getInt(_cursorIndexOfCoverageArea), _cursor.isNull(_cursorIndexOfSwabTest) ? null : _cursor.getString(_cursorIndexOfSwabTest), _cursor.getInt(_cursorIndexOfNoOfSwabTests), _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId), _cursor.isNull(_cursorIndexOfStaffNote) ? null : _cursor.getString(_cursorIndexOfStaffNote), _cursor.isNull(_cursorIndexOfRevisedCoverageAreaType) ? null : _cursor.getString(_cursorIndexOfRevisedCoverageAreaType), _cursor.isNull(_cursorIndexOfRevisedCoverageArea) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRevisedCoverageArea)), _cursor.isNull(_cursorIndexOfSprayerType) ? null : _cursor.getString(_cursorIndexOfSprayerType), _cursor.isNull(_cursorIndexOfAtpMeter) ? null : _cursor.getString(_cursorIndexOfAtpMeter), _cursor.isNull(_cursorIndexOfTouchpoints) ? null : _cursor.getString(_cursorIndexOfTouchpoints));
            }
            return _result;
        } finally {
            // The statement is released after the cursor closes, on every path, including when the
            // read throws.
            _cursor.close();
            _statement.i();
        }
    }
}
