package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ObdStatusRecord;
import in.droom.eco.database.ECODatabase;

import j5.o_2;
import j5.q_2;
import l5.b_2;
import n5.f_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every write runs inside its own transaction, which is ended in finally so a thrown exception
 * still closes it.
 */
public final class StatusTrackingDao implements StatusTrackingDao2 {
    public final o_2 database;

    public final StatusTrackingInsertAdapter insertAdapter;

    public final StatusTrackingDeleteAdapter updateAdapter;

    public final StatusTrackingClearStatement clearStatement;

    public StatusTrackingDao(ECODatabase database) {
        this.database = database;
        this.insertAdapter = new StatusTrackingInsertAdapter(database);
        this.updateAdapter = new StatusTrackingDeleteAdapter(database);
        new AtomicBoolean(false);
        this.clearStatement = new StatusTrackingClearStatement(database);
    }

    @Override
    public long insert(ObdStatusRecord record) {
        database.b();
        database.c();
        try {
            final long returnValue = insertAdapter.g(record);
            // The transaction is marked successful only after the insert returns; if it throws,
            // ending it in finally discards the change.
            database.m();
            return returnValue;
        } finally {
            database.i();
        }
    }

    @Override
    public int update(ObdStatusRecord record) {
        database.b();
        database.c();
        try {
            // Returns the number of affected rows from the adapter, committed the same way as
            // insert.
            final int handleAndRelease = updateAdapter.e(record);
            database.m();
            return handleAndRelease;
        } finally {
            database.i();
        }
    }

    @Override
    public void deleteByOrderId(String orderId) {
        database.b();
        // The statement is acquired before the transaction and handed back in finally, after the
        // transaction ends, so it is released even when execution fails.
        final f_2 _stmt = clearStatement.a();
        // Unlike the other DAO, a null order id is passed straight to the string binder rather
        // than bound as SQL NULL.
        _stmt.J(orderId, 1);
        database.c();
        try {
            _stmt.q();
            database.m();
        } finally {
            database.i();
            clearStatement.c(_stmt);
        }
    }

    /**
     * Only rows whose status_type is obd_status are returned; the list is empty when none match.
     */
    @Override
    public ArrayList getAll() {
        final String _sql = "SELECT * FROM statusTracking WHERE status_type = ?";
        final q_2 _statement = q_2.a(_sql, 1);
        _statement.J("obd_status", 1);
        database.b();
        final Cursor _cursor = database.l(_statement);

        try{

            // Columns are looked up by name, so the reads below do not depend on the column order
            // of the table.
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfStatusType = b_2.a(_cursor, "status_type");
            final int _cursorIndexOforder = b_2.a(_cursor, "eco_order_id");
            final int _cursorIndexOfStatusArray = b_2.a(_cursor, "status");
            final int _cursorIndexOfcreate = b_2.a(_cursor, "created_at");
            final ArrayList<ObdStatusRecord> _result = new ArrayList<ObdStatusRecord>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                ObdStatusRecord trackingStatus = new ObdStatusRecord();
                // The integer id column is stored in retryCount, and the columns below land in
                // fields whose names differ from the column names.
                trackingStatus.retryCount =_cursor.getInt(_cursorIndexOfId);
                final String _tmpStatusType;
                if (_cursor.isNull(_cursorIndexOfStatusType)) {
                    _tmpStatusType = null;
                } else {
                    _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
                }
                trackingStatus.statusType = _tmpStatusType;
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOforder)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOforder);
                }
                trackingStatus.vehicleVin = _tmpOrderId;

                final String _tmpStatusArray;
                if (_cursor.isNull(_cursorIndexOfStatusArray)) {
                    _tmpStatusArray = null;
                } else {
                    _tmpStatusArray = _cursor.getString(_cursorIndexOfStatusArray);
                }
                trackingStatus.statusMessage = _tmpStatusArray;

                final String _tmpCreateString;
                if(_cursor.isNull(_cursorIndexOfcreate)){
                    _tmpCreateString =null;
                }else{
                    _tmpCreateString = _cursor.getString(_cursorIndexOfcreate);
                }
                trackingStatus.notes = _tmpCreateString;
                _result.add(trackingStatus);
            }
            return _result;
        }finally {
             // The cursor and the query are both released in finally, even if mapping a row
             // throws.
             _cursor.close();
             _statement.i();
        }
    }
}
