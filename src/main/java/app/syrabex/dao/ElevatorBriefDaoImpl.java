package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ElevatorBriefModel;

import in.droom.eco.database.ECODatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ElevatorBriefDaoImpl implements ScreenBriefDao {
    public final j5.o_2 database;
    public final ElevatorBriefDataInsertAdapter insertAdapter;

    public ElevatorBriefDaoImpl(ECODatabase database) {
        this.database = database;
        this.insertAdapter = new ElevatorBriefDataInsertAdapter(database);
        // The flag is built and dropped at once, so nothing reads it later.
        new AtomicBoolean(false);
    }

    @Override
    public long insert(ElevatorBriefModel _brief) {
        // Runs before the transaction opens, so every database check happens first.
        database.b();
        database.c();
        try {
            long _result = insertAdapter.g(_brief);
            // Marks the transaction successful; if the insert throws, this is skipped and the
            // finally block rolls back.
            database.m();
            return _result;
        } finally {
            // Always ends the transaction, whether the insert returned or threw.
            database.i();
        }
    }

    @Override
    public ElevatorBriefModel findByOrderId(String ecoOrderId) {
        final String _sql = "SELECT * FROM elevatorBriefData WHERE eco_order_id = ?";
        final j5.q_2 _statement = j5.q_2.a(_sql, 1);
        // A null id binds SQL NULL, and "= NULL" matches no row, so the result is null.
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        database.b();
        final Cursor _cursor = database.l(_statement);
        try {
            // Column indexes are looked up by name, so the result does not depend on the column
            // order from SELECT *.
            final int _cursorIndexOfEcoOrderId = l5.b_2.a(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = l5.b_2.a(_cursor, "technician_id");
            final int _cursorIndexOfElevatorType = l5.b_2.a(_cursor, "elevator_type");
            final int _cursorIndexOfElevatorCapacity = l5.b_2.a(_cursor, "elevator_capacity");
            final int _cursorIndexOfSwabTest = l5.b_2.a(_cursor, "swab_test_done");
            final int _cursorIndexOfSwabCount = l5.b_2.a(_cursor, "swab_count");
            final int _cursorIndexOfSprayerType = l5.b_2.a(_cursor, "sprayer_type");
            final int _cursorIndexOfAtpMeter = l5.b_2.a(_cursor, "atp_meter");

            final int _cursorIndexOfFloorCount = l5.b_2.a(_cursor, "floor_count");
            final int _cursorIndexOfRequireAi = l5.b_2.a(_cursor, "require_ai");
            final int _cursorIndexOfMake = l5.b_2.a(_cursor, "elevator_make");
            final int _cursorIndexOfMakeCheckApi = l5.b_2.a(_cursor, "make_api_status");


            ElevatorBriefModel _result = null;
            // Only the first row is read, so duplicate order ids resolve to whichever row the
            // database returns first.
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
                // Capacity stays a boxed Integer so a NULL column reads as null rather than 0.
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

                // require_ai and make_api_status are read with getInt and no null check, so a NULL
                // stored there reads as 0.
                _result = new ElevatorBriefModel(_tmpEcoOrderId,_tmpTechnicianId,_tmpElevatorType,_tmpElevatorCapacity,_tmpSwabTest,_tmpSwabCount,_tmpSprayerType,_tmpAtpMeter).setNoOfFloors(_cursor.isNull(_cursorIndexOfFloorCount) ? null : _cursor.getInt(_cursorIndexOfFloorCount)).setRequire_ai(_cursor.getInt(_cursorIndexOfRequireAi)).setMake(_cursor.isNull(_cursorIndexOfMake) ? null : _cursor.getString(_cursorIndexOfMake)).setMakeCheckApi(_cursor.getInt(_cursorIndexOfMakeCheckApi));

            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the statement only after the cursor is closed, on both the success and
            // exception paths.
            _statement.i();
        }
    }


}
