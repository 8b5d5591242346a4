/*
 * Persists ContaminationTestBriefModel rows in contaminationTestBriefData using Room. insert hands
 * column binding to ContaminationTestInsertionAdapter inside a transaction.
 * findByOrderAndTechnician queries by order id and technician id and maps the first row back into
 * a model. Because the adapter uses INSERT OR REPLACE, a repeated insert that hits a unique
 * constraint overwrites the stored row instead of adding another.
 */
package app.syrabex.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.ContaminationTestBriefModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContaminationTestDaoImpl implements ContaminationTestDao {

    public final RoomDatabase __db;

    public final ContaminationTestInsertionAdapter __insertionAdapterOfContaminationTestBriefModel;

    public ContaminationTestDaoImpl(ECODatabase db) {
        this.__db = db;
        this.__insertionAdapterOfContaminationTestBriefModel = new ContaminationTestInsertionAdapter(db);
        new AtomicBoolean(false);
    }

    /**
     * A failure inside the try leaves the transaction unmarked, so endTransaction rolls the insert
     * back.
     */
    @Override
    public final long insert(ContaminationTestBriefModel entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long __id = this.__insertionAdapterOfContaminationTestBriefModel.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return __id;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns null if no row matches. A null orderId binds NULL, which the equality test never
     * matches, so the result is then null as well.
     */
    @Override
    public final ContaminationTestBriefModel findByOrderAndTechnician(String orderId, String technicianId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contaminationTestBriefData WHERE eco_order_id = ? AND technician_id = ?", 2);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        _statement.bindString(2, technicianId);
        this.__db.assertNotSuspendingTransaction();
        ContaminationTestBriefModel contaminationTestBriefModel = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfAtpMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "atp_meter");
            int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            // Only the first row is used. String columns keep SQL NULL as Java null, while
            // quantity is read as an int without a null check.
            if (_cursor.moveToFirst()) {
                contaminationTestBriefModel = new ContaminationTestBriefModel(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfAtpMeter) ? null : _cursor.getString(_cursorIndexOfAtpMeter), _cursor.getInt(_cursorIndexOfQuantity));
            }
            return contaminationTestBriefModel;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
