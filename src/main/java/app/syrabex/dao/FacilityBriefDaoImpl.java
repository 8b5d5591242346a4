/*
 * Stores and fetches facility brief rows in the facilitiesVehicleBrief table through a Room
 * database. insert hands the model to a FacilityVehicleBriefInserter inside its own transaction
 * and returns the row id that the inserter reports. getByOrderId runs a one-parameter SELECT, maps
 * the first matching row column by column into a FacilitiesBriefModel, and returns null when
 * nothing matches. Both methods use the database held in __db, and the query releases its cursor
 * and statement in a finally block, so an exception does not leave them open.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.FacilitiesBriefModel;
import in.droom.eco.database.ECODatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class FacilityBriefDaoImpl implements FacilityVehicleBriefDao {
    /**
     * The ECODatabase passed to the constructor is stored here as a RoomDatabase, and every method
     * runs its transaction or query against it.
     */
    public final RoomDatabase __db;
    /**
     * Built once against the same database and reused by every insert call to bind and run the
     * insert for a FacilitiesBriefModel.
     */
    public final FacilityVehicleBriefInserter __insertionAdapterOfFacilitiesBriefModel;

    public FacilityBriefDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFacilitiesBriefModel = new FacilityVehicleBriefInserter(database);
    }

    @Override // app.syrabex.dao.FacilityVehicleBriefDao
    public final long insert(FacilitiesBriefModel user) {
        // Room throws here when this is called from inside a suspending transaction, before any
        // transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long rowId = this.__insertionAdapterOfFacilitiesBriefModel.insertAndReturnId(user);
            // Success is marked only after the insert returns. If insertAndReturnId throws, this
            // line is skipped and endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.syrabex.dao.FacilityVehicleBriefDao
    public final FacilitiesBriefModel getByOrderId(String ecoOrderId) {
        // The second argument to RoomSQLiteQuery.a is the bind-argument count and must match the number of
        // question marks in the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM facilitiesVehicleBrief WHERE eco_order_id = ?", 1);
        // Null is bound as SQL NULL, and eco_order_id = NULL is never true in SQL, so a null id
        // yields no row and a null result.
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        this.__db.assertNotSuspendingTransaction();
        FacilitiesBriefModel _result = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indexes are looked up by name once, before any row is read, so the mapping
            // does not depend on the table's column order; a missing column throws
            // IllegalArgumentException.
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfFacilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type");
            int _cursorIndexOfCoverageArea = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_area");
            int _cursorIndexOfSwabTest = CursorUtil.getColumnIndexOrThrow(_cursor, "swab_test");
            int _cursorIndexOfNoOfSwabTests = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_swab_tests");
            int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
            int _cursorIndexOfStaffNote = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_note");
            int _cursorIndexOfRevisedCoverageAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "revised_coverage_area_type");
            int _cursorIndexOfRevisedCoverageArea = CursorUtil.getColumnIndexOrThrow(_cursor, "revised_coverage_area");
            int _cursorIndexOfSprayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "sprayer_type");
            int _cursorIndexOfAtpMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "atp_meter");
            int _cursorIndexOfTouchpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "touchpoints");
            // Only the first row is read. If several rows share the order id the rest are ignored,
            // and an empty result leaves _result null.
            if (_cursor.moveToFirst()) {
                // coverage_area and no_of_swab_tests are read with getInt and no null check, while
                // revised_coverage_area maps SQL NULL to a null Integer and the other columns map
                // NULL to a null String. Arguments follow the FacilitiesBriefModel constructor
                // order, so any change to that constructor must be matched here.
                _result = new FacilitiesBriefModel(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfFacilityType) ? null : _cursor.getString(_cursorIndexOfFacilityType), _cursor.getInt(_cursorIndexOfCoverageArea), _cursor.isNull(_cursorIndexOfSwabTest) ? null : _cursor.getString(_cursorIndexOfSwabTest), _cursor.getInt(_cursorIndexOfNoOfSwabTests), _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId), _cursor.isNull(_cursorIndexOfStaffNote) ? null : _cursor.getString(_cursorIndexOfStaffNote), _cursor.isNull(_cursorIndexOfRevisedCoverageAreaType) ? null : _cursor.getString(_cursorIndexOfRevisedCoverageAreaType), _cursor.isNull(_cursorIndexOfRevisedCoverageArea) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRevisedCoverageArea)), _cursor.isNull(_cursorIndexOfSprayerType) ? null : _cursor.getString(_cursorIndexOfSprayerType), _cursor.isNull(_cursorIndexOfAtpMeter) ? null : _cursor.getString(_cursorIndexOfAtpMeter), _cursor.isNull(_cursorIndexOfTouchpoints) ? null : _cursor.getString(_cursorIndexOfTouchpoints));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released for reuse by
            // RoomSQLiteQuery.acquire, and both steps run even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
