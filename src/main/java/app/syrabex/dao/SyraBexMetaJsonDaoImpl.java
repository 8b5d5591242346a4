/*
 * insert wraps an INSERT OR REPLACE adapter in its own transaction and returns the id of the
 * written row. queryByOrderId maps the first row whose order id matches into a
 * FacilityMetaJsonModel, or returns null. Both use the database in __db, and the query releases
 * its cursor and statement in a finally block.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.FacilityMetaJsonModel;
import in.droom.eco.database.ECODatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Reads and writes syraBexMetaJson rows by eco_order_id.
 */
public final class SyraBexMetaJsonDaoImpl implements SyraBexMetaJsonDao {
    public final RoomDatabase __db;
    /**
     * Created once per DAO, it binds eco_order_id, technician_id and meta_json for each insert.
     */
    public final SyraBexMetaJsonInsertAdapter __insertionAdapterOfFacilityMetaJsonModel;

    public SyraBexMetaJsonDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFacilityMetaJsonModel = new SyraBexMetaJsonInsertAdapter(database);
    }

    @Override // app.syrabex.dao.SyraBexMetaJsonDao
    public final long insert(FacilityMetaJsonModel user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // On a key clash, OR REPLACE deletes the old row and writes this one, so the returned
            // id belongs to the new row.
            long rowId = this.__insertionAdapterOfFacilityMetaJsonModel.insertAndReturnId(user);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.syrabex.dao.SyraBexMetaJsonDao
    public final FacilityMetaJsonModel queryByOrderId(String ecoOrderId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM syraBexMetaJson WHERE eco_order_id = ?", 1);
        // A null id binds NULL and matches no row, so the result is null.
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        this.__db.assertNotSuspendingTransaction();
        FacilityMetaJsonModel _result = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfMetaJson = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_json");
            // technician_id is not part of the filter. When rows for different technicians share
            // an order id, the one returned is whichever SQLite yields first, since no ORDER BY
            // fixes the order.
            if (_cursor.moveToFirst()) {
                _result = new FacilityMetaJsonModel(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfMetaJson) ? null : _cursor.getString(_cursorIndexOfMetaJson));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
