/*
 * Room DAO for statusTracking rows held as ObdStatusRecord. insert and delete pass the record to
 * adapters, deleteByOrderId runs the shared clear statement, and getAll reads back only rows of
 * type obd_status. All helpers are built once in the constructor on the same database and reused
 * by every call. The shared statement is acquired and released on each call so the prepared
 * statement can be reused. All calls block the thread they run on.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ObdStatusRecord;
import in.droom.eco.database.ECODatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every write runs inside its own transaction, which is ended in finally so a thrown exception
 * still closes it.
 */
public final class StatusTrackingDaoImpl implements StatusTrackingDao {
    public final RoomDatabase database;

    public final StatusTrackingInsertAdapter insertAdapter;

    public final StatusTrackingDeleteAdapter deleteAdapter;

    public final StatusTrackingClearStatement clearStatement;

    public StatusTrackingDaoImpl(ECODatabase database) {
        this.database = database;
        // Every helper is tied to the database stored above, so the transactions begun here cover
        // their writes.
        this.insertAdapter = new StatusTrackingInsertAdapter(database);
        this.deleteAdapter = new StatusTrackingDeleteAdapter(database);
        new AtomicBoolean(false);
        this.clearStatement = new StatusTrackingClearStatement(database);
    }

    @Override
    public long insert(ObdStatusRecord record) {
        // Room throws here when the thread is inside a suspending transaction, since this blocking
        // call would run outside it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long returnValue = insertAdapter.insertAndReturnId(record);
            // The transaction is marked successful only after the insert returns; if it throws,
            // ending it in finally discards the change.
            database.setTransactionSuccessful();
            return returnValue;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(ObdStatusRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the number of affected rows from the adapter, committed the same way as
            // insert.
            final int deletedRows = deleteAdapter.handle(record);
            database.setTransactionSuccessful();
            return deletedRows;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByOrderId(String orderId) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and handed back in finally, after the
        // transaction ends, so it is released even when execution fails.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        // Unlike the other DAO, a null order id is passed straight to the string binder rather
        // than bound as SQL NULL.
        _stmt.bindString(1, orderId);
        // The bind happens before beginTransaction, so only the execution itself runs inside the
        // transaction.
        database.beginTransaction();
        try {
            // The deleted-row count is not read, so an order with no stored rows finishes the same
            // way as one with many.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    /**
     * Only rows whose status_type is obd_status are returned; the list is empty when none match.
     */
    @Override
    public ArrayList getAll() {
        final String _sql = "SELECT * FROM statusTracking WHERE status_type = ?";
        // One argument slot, taken from Room's pool and released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The type is fixed, so rows of other types are never read here, though deleteByOrderId
        // removes them too. For example, an order with one obd_status row and one row of another
        // type returns one record here, and clearing that order deletes both rows.
        _statement.bindString(1, "obd_status");
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);

        try{

            // Columns are looked up by name, so the reads below do not depend on the column order
            // of the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
            final int _cursorIndexOforder = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfStatusArray = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfcreate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // The list is sized from the row count; no rows gives an empty list, not null.
            final ArrayList<ObdStatusRecord> _result = new ArrayList<ObdStatusRecord>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                ObdStatusRecord trackingStatus = new ObdStatusRecord();
                // id is read with getInt and no NULL check, so a NULL id becomes 0.
                trackingStatus.id =_cursor.getInt(_cursorIndexOfId);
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
                trackingStatus.ecoOrderId = _tmpOrderId;

                // The status column is copied as raw text; nothing here parses it.
                final String _tmpStatusArray;
                if (_cursor.isNull(_cursorIndexOfStatusArray)) {
                    _tmpStatusArray = null;
                } else {
                    _tmpStatusArray = _cursor.getString(_cursorIndexOfStatusArray);
                }
                trackingStatus.status = _tmpStatusArray;

                final String _tmpCreateString;
                if(_cursor.isNull(_cursorIndexOfcreate)){
                    _tmpCreateString =null;
                }else{
                    _tmpCreateString = _cursor.getString(_cursorIndexOfcreate);
                }
                trackingStatus.createdAt = _tmpCreateString;
                _result.add(trackingStatus);
            }
            // There is no ORDER BY, so records come in SQLite's return order.
            return _result;
        }finally {
             // The cursor and the query are both released in finally, even if mapping a row
             // throws.
             _cursor.close();
             _statement.release();
        }
    }
}
