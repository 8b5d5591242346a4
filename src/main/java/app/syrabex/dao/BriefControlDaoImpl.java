/*
 * Stores and reads brief-control rows in the briefControlData table through Room. insert hands the
 * entity to the insertion adapter inside a transaction and returns its row id. getByOrderId runs a
 * one-parameter query and rebuilds at most one InspectionBriefControlData, parsing its aiml_data
 * text into a JSONObject. Both methods use the single database handle given to the constructor.
 */
package app.syrabex.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import in.droom.eco.database.ECODatabase;
import kotlin.jvm.internal.Intrinsics;
import app.syrabex.model.InspectionBriefControlData;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class BriefControlDaoImpl implements BriefControlDao {


    public final RoomDatabase __db;

    public final BriefControlInsertAdapter __insertionAdapterOfInspectionBriefControlData;

    public BriefControlDaoImpl(ECODatabase db) {
        this.__db = db;
        this.__insertionAdapterOfInspectionBriefControlData = new BriefControlInsertAdapter(this, db);
        new AtomicBoolean(false);
    }

    /**
     * The adapter call runs inside a transaction, so a failure before setTransactionSuccessful
     * makes endTransaction roll back. The returned id is the one reported by insertAndReturnId.
     */
    @Override
    public final long insert(InspectionBriefControlData entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long __id = this.__insertionAdapterOfInspectionBriefControlData.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return __id;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns null when no row matches. A null orderId is bound as SQL NULL, and because NULL =
     * NULL is not true in SQL, that case also yields null.
     */
    @Override
    public final InspectionBriefControlData getByOrderId(String orderId) throws JSONException {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM briefControlData WHERE eco_order_id = ?", 1);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        InspectionBriefControlData inspectionBriefControlData = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfRequireAiml = CursorUtil.getColumnIndexOrThrow(_cursor, "require_aiml");
            int _cursorIndexOfAimlData = CursorUtil.getColumnIndexOrThrow(_cursor, "aiml_data");
            // Only the first matching row is read; any further rows with the same order id are
            // ignored.
            if (_cursor.moveToFirst()) {
                String orderId2 = _cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId);
                int requireAiml = _cursor.getInt(_cursorIndexOfRequireAiml);
                String __tmpValue = _cursor.isNull(_cursorIndexOfAimlData) ? null : _cursor.getString(_cursorIndexOfAimlData);
                // A NULL aiml_data column makes this check throw, and malformed JSON text makes
                // the JSONObject constructor throw JSONException, so neither case returns a
                // partial object.
                Intrinsics.checkNotNullParameter(__tmpValue, "str");
                inspectionBriefControlData = new InspectionBriefControlData(orderId2, requireAiml, new JSONObject(__tmpValue));
            }
            return inspectionBriefControlData;
        } finally {
            // The cursor is closed and the pooled query released on every path, including the
            // exceptions above.
            _cursor.close();
            _statement.release();
        }
    }
}
