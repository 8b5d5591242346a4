/*
 * Stores and reads DetailRecord entries in the tripLocationTracking table through Room. Inserts
 * and deletes by id go through dedicated adapters, and deletion of an order's rows goes through a
 * shared statement. Every write runs in its own transaction, which rolls back if the work throws.
 * getAll returns all rows newest first by created_at, mapping the columns onto the DetailRecord
 * fields priority, title, description, code, label and category.
 */
package app.syrabex.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.DetailRecord;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TripLocationDaoImpl implements TripLocationDao {

    public final RoomDatabase __db;

    /**
     * Deletes one row by id, taking the id from the record's priority field.
     */
    public final TripLocationDeletionAdapter __deletionAdapterOfDetailData;

    public final TripLocationInsertAdapter __insertionAdapterOfDetailData;

    public final TripLocationDeleteStatement __preparedStmtOfDeleteByOrderId;

    public TripLocationDaoImpl(ECODatabase db) {
        this.__db = db;
        this.__insertionAdapterOfDetailData = new TripLocationInsertAdapter(db);
        this.__deletionAdapterOfDetailData = new TripLocationDeletionAdapter(db);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByOrderId = new TripLocationDeleteStatement(db);
    }

    /**
     * Returns the row id reported by the insertion adapter; the write is rolled back if it throws.
     */
    @Override
    public final long insert(DetailRecord locationData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long __id = this.__insertionAdapterOfDetailData.insertAndReturnId(locationData);
            this.__db.setTransactionSuccessful();
            return __id;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every location row for the order. The shared statement is acquired and bound before
     * the transaction and released in finally, so the next call can reuse it whether or not the
     * delete succeeded.
     */
    @Override
    public final void deleteByOrderId(String ecoOrderId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByOrderId.acquire();
        _stmt.bindString(1, ecoOrderId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByOrderId.release(_stmt);
        }
    }

    /**
     * Returns the number of rows whose id equals the record's priority value, so the result is 0
     * when no such row exists.
     */
    @Override
    public final int delete(DetailRecord locationData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int total = 0 + this.__deletionAdapterOfDetailData.handle(locationData);
            this.__db.setTransactionSuccessful();
            return total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reads the whole table with no parameters, ordered by created_at descending, and returns an
     * empty list when the table is empty.
     */
    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tripLocationTracking ORDER BY created_at DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            ArrayList result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DetailRecord _item = new DetailRecord();
                // The id column goes into priority, which is also the value
                // TripLocationDeletionAdapter binds when deleting, so a record from getAll can be
                // passed straight to delete.
                _item.priority = _cursor.getInt(_cursorIndexOfId);
                String str = null;
                _item.title = _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId);
                _item.description = _cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId);
                _item.code = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude);
                _item.label = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude);
                // category stays null when created_at is NULL; otherwise it receives the column's
                // text.
                if (!_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    str = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.category = str;
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
