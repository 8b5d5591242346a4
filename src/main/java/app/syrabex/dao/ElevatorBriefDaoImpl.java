/*
 * Stores and loads an order's elevator brief in the elevatorBriefData table through Room. insert
 * writes one model inside a transaction via the insert adapter and returns its row id.
 * findByOrderId runs a SELECT * for the order, maps the first matching row into an
 * ElevatorBriefModel, and frees the cursor and pooled query before returning. Both methods use the
 * database held since construction.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ElevatorBriefModel;

import in.droom.eco.database.ECODatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements ScreenBriefDao with blocking calls, and both methods assert that they are not running
 * inside a suspending Room transaction.
 */
public final class ElevatorBriefDaoImpl implements ScreenBriefDao {
    public final androidx.room.RoomDatabase database;
    /**
     * Built once on the same database and reused by every insert.
     */
    public final ElevatorBriefDataInsertAdapter insertAdapter;

    public ElevatorBriefDaoImpl(ECODatabase database) {
        this.database = database;
        this.insertAdapter = new ElevatorBriefDataInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Inserts inside its own transaction and returns the row id the adapter reports. If the
     * adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
     * back, so no id is returned.
     */
    @Override
    public long insert(ElevatorBriefModel _brief) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertAdapter.insertAndReturnId(_brief);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the brief for one order, or null when no row has that eco_order_id. A null argument
     * binds SQL NULL, and eco_order_id = NULL is never true, so it also yields null.
     */
    @Override
    public ElevatorBriefModel findByOrderId(String ecoOrderId) {
        final String _sql = "SELECT * FROM elevatorBriefData WHERE eco_order_id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Columns are found by name because the query is SELECT *. getColumnIndexOrThrow
            // throws if the table lacks any of these twelve, and the finally block still frees the
            // cursor.
            final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            final int _cursorIndexOfElevatorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevator_type");
            final int _cursorIndexOfElevatorCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevator_capacity");
            final int _cursorIndexOfSwabTest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "swab_test_done");
            final int _cursorIndexOfSwabCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "swab_count");
            final int _cursorIndexOfSprayerType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sprayer_type");
            final int _cursorIndexOfAtpMeter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "atp_meter");

            final int _cursorIndexOfFloorCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "floor_count");
            final int _cursorIndexOfRequireAi = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "require_ai");
            final int _cursorIndexOfMake = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevator_make");
            final int _cursorIndexOfMakeCheckApi = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "make_api_status");


            ElevatorBriefModel _result = null;
            // Only the first row is read; any further rows with the same order id are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpEcoOrderId;
                if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
                    _tmpEcoOrderId = null;
                } else {
                    _tmpEcoOrderId = _cursor.getString(_cursorIndexOfEcoOrderId);
                }
                final String _tmpTechnicianId;
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _tmpTechnicianId = null;
                } else {
                    _tmpTechnicianId = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                final String _tmpElevatorType;
                if (_cursor.isNull(_cursorIndexOfElevatorType)) {
                    _tmpElevatorType = null;
                } else {
                    _tmpElevatorType = _cursor.getString(_cursorIndexOfElevatorType);
                }
                // Boxed Integer, so a NULL capacity stays null instead of becoming 0.
                final Integer _tmpElevatorCapacity;
                if (_cursor.isNull(_cursorIndexOfElevatorCapacity)) {
                    _tmpElevatorCapacity = null;
                } else {
                    final int _tmpTmpElevatorCapacity = _cursor.getInt(_cursorIndexOfElevatorCapacity);
                    _tmpElevatorCapacity = _tmpTmpElevatorCapacity;
                }
                final String _tmpSwabTest;
                if (_cursor.isNull(_cursorIndexOfSwabTest)) {
                    _tmpSwabTest = null;
                } else {
                    _tmpSwabTest = _cursor.getString(_cursorIndexOfSwabTest);
                }
                final String _tmpSwabCount;
                if (_cursor.isNull(_cursorIndexOfSwabCount)) {
                    _tmpSwabCount = null;
                } else {
                    _tmpSwabCount = _cursor.getString(_cursorIndexOfSwabCount);
                }
                final String _tmpSprayerType;
                if (_cursor.isNull(_cursorIndexOfSprayerType)) {
                    _tmpSprayerType = null;
                } else {
                    _tmpSprayerType = _cursor.getString(_cursorIndexOfSprayerType);
                }
                final String _tmpAtpMeter;
                if (_cursor.isNull(_cursorIndexOfAtpMeter)) {
                    _tmpAtpMeter = null;
                } else {
                    _tmpAtpMeter = _cursor.getString(_cursorIndexOfAtpMeter);
                }

                // The first eight columns go through the constructor; the remaining four are
                // assigned to public fields afterwards.
                _result = new ElevatorBriefModel(_tmpEcoOrderId,_tmpTechnicianId,_tmpElevatorType,_tmpElevatorCapacity,_tmpSwabTest,_tmpSwabCount,_tmpSprayerType,_tmpAtpMeter);
                // floor_count is stored in testStatus, and stays null when the column is NULL.
                _result.testStatus = _cursor.isNull(_cursorIndexOfFloorCount) ? null : _cursor.getInt(_cursorIndexOfFloorCount);
                // require_ai goes into pageNumber and make_api_status into pageSize, both through
                // getInt with no null check, unlike the neighbouring fields.
                _result.pageNumber = _cursor.getInt(_cursorIndexOfRequireAi);
                // elevator_make is stored in elevatorModel, and a NULL value stays null.
                _result.elevatorModel = _cursor.isNull(_cursorIndexOfMake) ? null : _cursor.getString(_cursorIndexOfMake);
                _result.pageSize = _cursor.getInt(_cursorIndexOfMakeCheckApi);

            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }


}
