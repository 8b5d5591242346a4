/*
 * Maps InspectionRecord objects to and from the inspectionVehicleData table with Room. Writes go
 * through InspectionVehicleInsertionAdapter and deletes through the shared
 * InspectionVehicleDeleteStatement, each inside a transaction that rolls back if the work throws.
 * Reads build a RoomSQLiteQuery, bind its parameters, and copy the fifteen columns back into
 * fields, turning is_disabled from an integer into a boolean. Lists are ordered by screen_id read
 * as a number, so screens "2", "10" and "1" come back as 1, 2, 10 rather than in the text order 1,
 * 10, 2.
 */
package app.syrabex.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.InspectionRecord;

import java.util.ArrayList;
import java.util.List;

public final class InspectionVehicleDaoImpl implements InspectionVehicleDao {

    /**
     * Database handle used by every query and transaction below.
     */
    public final RoomDatabase __db;

    /**
     * Binds and runs the INSERT OR REPLACE for each record passed to insertAll.
     */
    public final InspectionVehicleInsertionAdapter __insertionAdapterOfInspectionRecord;

    /**
     * Reusable compiled delete statement. Each use must acquire it and then release it so that
     * later calls can reuse it.
     */
    public final InspectionVehicleDeleteStatement __preparedStmtOfDeleteByOrderId;

    /**
     * Both helpers are built on the same database handle as the DAO itself.
     */
    public InspectionVehicleDaoImpl(ECODatabase db) {
        this.__db = db;
        this.__insertionAdapterOfInspectionRecord = new InspectionVehicleInsertionAdapter(db);
        this.__preparedStmtOfDeleteByOrderId = new InspectionVehicleDeleteStatement(db);
    }

    /**
     * All records go in under one transaction, so if any insert throws, none of the list is kept.
     * An empty list commits nothing, and a record that conflicts on a unique key replaces the
     * stored row.
     */
    @Override
    public final void insertAll(List<? extends InspectionRecord> entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // EntityInsertionAdapter.insert walks the list and executes the bound statement once
            // per record.
            this.__insertionAdapterOfInspectionRecord.insert(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the first row matching all three ids, or null. A null argument is bound as SQL NULL,
     * which never equals a column value, so it also gives null. The numeric ORDER BY only decides
     * which row comes first when several rows share these keys.
     */
    @Override
    public final InspectionRecord findByKeys(String ecoOrderId, String bucketId, String screenId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM inspectionVehicleData WHERE eco_order_id = ? AND bucket_id = ? AND screen_id = ? ORDER BY CAST(screen_id as INTEGER) ASC", 3);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        if (bucketId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, bucketId);
        }
        if (screenId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, screenId);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are freed in finally on every path.
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Each column index is looked up by name once, before any row is read, and the lookup
            // throws if the column is missing from the result.
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
            int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
            int _cursorIndexOfScreenRating = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_rating");
            int _cursorIndexOfIsAvail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_avail");
            int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
            int _cursorIndexOfScreenCostEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_cost_estimate");
            int _cursorIndexOfReportDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_datetime");
            int _cursorIndexOfScreenComments = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_comments");
            int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
            InspectionRecord inspectionRecord = null;
            // Only the first row is copied; the rest of the cursor is ignored.
            if (_cursor.moveToFirst()) {
                InspectionRecord _result = new InspectionRecord();
                _result.technicianId = _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId);
                _result.ecoOrderId = _cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId);
                _result.screenName = _cursor.isNull(_cursorIndexOfScreenName) ? null : _cursor.getString(_cursorIndexOfScreenName);
                _result.bucketId = _cursor.isNull(_cursorIndexOfBucketId) ? null : _cursor.getString(_cursorIndexOfBucketId);
                _result.screenId = _cursor.isNull(_cursorIndexOfScreenId) ? null : _cursor.getString(_cursorIndexOfScreenId);
                _result.parameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getString(_cursorIndexOfParameterId);
                _result.componentId = _cursor.isNull(_cursorIndexOfComponentId) ? null : _cursor.getString(_cursorIndexOfComponentId);
                _result.componentName = _cursor.isNull(_cursorIndexOfComponentName) ? null : _cursor.getString(_cursorIndexOfComponentName);
                _result.screenRating = _cursor.isNull(_cursorIndexOfScreenRating) ? null : _cursor.getString(_cursorIndexOfScreenRating);
                _result.isAvail = _cursor.isNull(_cursorIndexOfIsAvail) ? null : _cursor.getString(_cursorIndexOfIsAvail);
                _result.featureType = _cursor.isNull(_cursorIndexOfFeatureType) ? null : _cursor.getString(_cursorIndexOfFeatureType);
                _result.screenCostEstimate = _cursor.isNull(_cursorIndexOfScreenCostEstimate) ? null : _cursor.getString(_cursorIndexOfScreenCostEstimate);
                _result.reportDatetime = _cursor.isNull(_cursorIndexOfReportDatetime) ? null : _cursor.getString(_cursorIndexOfReportDatetime);
                _result.screenComments = _cursor.isNull(_cursorIndexOfScreenComments) ? null : _cursor.getString(_cursorIndexOfScreenComments);
                // The insertion adapter stores is_disabled as 1 or 0, so any non-zero value reads
                // back as true.
                _result.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled) != 0;
                inspectionRecord = _result;
            }
            return inspectionRecord;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the distinct non-NULL bucket ids for the order; for rows with buckets "A", "A" and
     * "B" the result is 2. With no matching rows, COUNT still returns one row holding 0, and the
     * moveToFirst fallback also gives 0.
     */
    @Override
    public final int countBuckets(String ecoOrderId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(DISTINCT bucket_id) FROM inspectionVehicleData WHERE eco_order_id = ?", 1);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row for the order and bucket, sorted by screen_id as an integer. An empty
     * list, not null, comes back when nothing matches, and a null ecoOrderId binds NULL and so
     * matches nothing.
     */
    @Override
    public final ArrayList findByOrderAndBucket(String ecoOrderId, String bucketId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM inspectionVehicleData WHERE eco_order_id = ? AND bucket_id = ? ORDER By CAST(screen_id as INTEGER) ASC", 2);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        _statement.bindString(2, bucketId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
            int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
            int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
            int _cursorIndexOfScreenRating = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_rating");
            int _cursorIndexOfIsAvail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_avail");
            int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
            int _cursorIndexOfScreenCostEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_cost_estimate");
            int _cursorIndexOfReportDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_datetime");
            int _cursorIndexOfScreenComments = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_comments");
            int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
            // The list is sized to the cursor's row count up front. The cursor starts before the
            // first row, so moveToNext visits each row exactly once.
            ArrayList result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                InspectionRecord _item = new InspectionRecord();
                String str = null;
                _item.technicianId = _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId);
                _item.ecoOrderId = _cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId);
                _item.screenName = _cursor.isNull(_cursorIndexOfScreenName) ? null : _cursor.getString(_cursorIndexOfScreenName);
                _item.bucketId = _cursor.isNull(_cursorIndexOfBucketId) ? null : _cursor.getString(_cursorIndexOfBucketId);
                _item.screenId = _cursor.isNull(_cursorIndexOfScreenId) ? null : _cursor.getString(_cursorIndexOfScreenId);
                _item.parameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getString(_cursorIndexOfParameterId);
                _item.componentId = _cursor.isNull(_cursorIndexOfComponentId) ? null : _cursor.getString(_cursorIndexOfComponentId);
                _item.componentName = _cursor.isNull(_cursorIndexOfComponentName) ? null : _cursor.getString(_cursorIndexOfComponentName);
                _item.screenRating = _cursor.isNull(_cursorIndexOfScreenRating) ? null : _cursor.getString(_cursorIndexOfScreenRating);
                _item.isAvail = _cursor.isNull(_cursorIndexOfIsAvail) ? null : _cursor.getString(_cursorIndexOfIsAvail);
                _item.featureType = _cursor.isNull(_cursorIndexOfFeatureType) ? null : _cursor.getString(_cursorIndexOfFeatureType);
                _item.screenCostEstimate = _cursor.isNull(_cursorIndexOfScreenCostEstimate) ? null : _cursor.getString(_cursorIndexOfScreenCostEstimate);
                _item.reportDatetime = _cursor.isNull(_cursorIndexOfReportDatetime) ? null : _cursor.getString(_cursorIndexOfReportDatetime);
                // screen_comments uses the null already held in str instead of the ternary form,
                // with the same result: NULL becomes null.
                if (!_cursor.isNull(_cursorIndexOfScreenComments)) {
                    str = _cursor.getString(_cursorIndexOfScreenComments);
                }
                _item.screenComments = str;
                // Same integer-to-boolean conversion as in findByKeys.
                _item.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled) != 0;
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes all rows of the order in one transaction. The statement is acquired and bound before
     * the transaction starts, and the release in finally returns it for reuse even if the delete
     * throws. A null id binds NULL, so no row is deleted.
     */
    @Override
    public final void deleteByOrderId(String ecoOrderId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByOrderId.acquire();
        if (ecoOrderId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, ecoOrderId);
        }
        this.__db.beginTransaction();
        try {
            // The count of affected rows is discarded, so the caller cannot tell whether anything
            // was removed.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByOrderId.release(_stmt);
        }
    }
}
