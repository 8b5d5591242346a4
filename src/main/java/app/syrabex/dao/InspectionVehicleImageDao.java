/*
 * Reads and writes rows of the inspectionVehicleImages table through one Room database, turning
 * each full row into an InspectionAsset. The constructor builds one insert adapter and three
 * shared statements, all tied to the same database, and the methods borrow them per call. Writes
 * acquire a statement or use the adapter inside their own transaction, while reads take a pooled
 * RoomSQLiteQuery, walk the cursor and release both in a finally block. Every filter compares with
 * '=', so where a null argument is bound as NULL it matches no row and gives an empty list or zero
 * changes. Each method first checks that it is not running inside a suspending transaction.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.InspectionAsset;
import in.droom.eco.database.ECODatabase;
import in.droom.eco.model.AssetMetaInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class InspectionVehicleImageDao implements OrderStatusQueryDao {
    /**
     * Held as RoomDatabase so every method can use Room's transaction and query helpers; the
     * constructor receives the app's ECODatabase.
     */
    public final RoomDatabase database;

    /**
     * Binds each InspectionAsset during insertAll; created with this DAO as its owner.
     */
    public final InspectionVehicleImageInsertAdapter insertAdapter;

    /**
     * Statement behind updateStatus, which binds its four parameters as order, technician, bucket,
     * screen.
     */
    public final InspectionVehicleImageClearStatement clearImagesStatement;

    /**
     * Statement behind deleteStatuses, bound as order, technician, bucket.
     */
    public final DeleteVehicleImagesByTechnicianAndBucketQuery deleteByTechnicianAndBucketStatement;

    /**
     * Statement behind deleteByOrderId, bound with the order id only.
     */
    public final DeleteVehicleImagesByOrderQuery deleteByOrderStatement;

    /**
     * Each statement object is created once here and reused; its acquire hands out a compiled
     * statement that the caller must release after use, which every write method does in its
     * finally block.
     */
    public InspectionVehicleImageDao(ECODatabase database) {
        this.database = database;
        this.insertAdapter = new InspectionVehicleImageInsertAdapter(this, database);
        this.clearImagesStatement = new InspectionVehicleImageClearStatement(database);
        this.deleteByTechnicianAndBucketStatement = new DeleteVehicleImagesByTechnicianAndBucketQuery(database);
        this.deleteByOrderStatement = new DeleteVehicleImagesByOrderQuery(database);
    }

    /**
     * Lists the distinct bucket_id values recorded for one order, in whatever order SQLite returns
     * them; for example rows with buckets B1, B1 and B2 give B1 and B2 once each.
     */
    @Override
    public ArrayList getStatusesForOrder(String orderId) {
        final String _sql = "SELECT DISTINCT bucket_id FROM inspectionVehicleImages WHERE eco_order_id = ?";
        // Takes a query object from Room's shared pool sized for one argument; it must be
        // released, which the finally block does even when reading fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null order id is bound as SQL NULL, and since '= NULL' is never true the result is
        // then an empty list.
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Pre-sizes the list to the row count so adding rows never regrows it.
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // DISTINCT keeps one NULL bucket_id if any exist, and it becomes a null entry
                // rather than being skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts the whole list as one transaction: if any row fails, endTransaction runs without the
     * success mark and no row of the batch is kept.
     */
    @Override
    public void insertAll(List<InspectionAsset> statuses) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(statuses);
            // Marked only after every row is written; endTransaction then commits instead of
            // rolling back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the four-parameter statement from clearImagesStatement for one order, technician,
     * bucket and screen and returns how many rows it changed, so 0 means nothing matched.
     */
    @Override
    public int updateStatus(String orderId, String technicianId, String bucketId, String screenId) {
        database.assertNotSuspendingTransaction();
        // Borrows the compiled statement; the finally block gives it back only after the
        // transaction has ended.
        final SupportSQLiteStatement _stmt = clearImagesStatement.acquire();
        if (orderId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, orderId);
        }
        if (technicianId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, technicianId);
        }
        if (bucketId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, bucketId);
        }
        if (screenId == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, screenId);
        }
        // Binding is done before the transaction opens; only the execution runs inside it.
        database.beginTransaction();
        try {
            // executeUpdateDelete yields the affected-row count that becomes the return value.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            clearImagesStatement.release(_stmt);
        }
    }

    /**
     * Returns every column of the rows matching all four ids as InspectionAsset objects; a null in
     * any argument gives an empty list.
     */
    @Override
    public ArrayList getStatusesByFilter(String orderId, String technicianId, String bucketId, String screenId) {
        final String _sql = "SELECT * FROM inspectionVehicleImages WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ? AND screen_id = ?";
        // Four placeholders, filled by position in the same order as the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        if (technicianId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, technicianId);
        }
        if (bucketId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, bucketId);
        }
        if (screenId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, screenId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; a column missing from
            // the result throws here instead of reading a wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetMetaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_meta_info");
            final int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            final ArrayList<InspectionAsset> _result = new ArrayList<InspectionAsset>(_cursor.getCount());
            // Each column is copied into a differently named InspectionAsset property: id to
            // revision, eco_order_id to title, technician_id to subtitle, screen_id to path,
            // bucket_id to name, question_id to mimeType, url to url, type to remoteId and
            // parameter_id to thumbnailUrl.
            while (_cursor.moveToNext()) {
                final InspectionAsset _item;
                _item = new InspectionAsset();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setRevision(_tmpId);
                final String _tmpOrderId;
                // Every text column gets an explicit null check, so a NULL in the row reaches the
                // InspectionAsset as a Java null.
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                _item.setTitle(_tmpOrderId);
                final String _tmpTechnicianId;
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _tmpTechnicianId = null;
                } else {
                    _tmpTechnicianId = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                _item.setSubtitle(_tmpTechnicianId);
                final String _tmpScreenId;
                if (_cursor.isNull(_cursorIndexOfScreenId)) {
                    _tmpScreenId = null;
                } else {
                    _tmpScreenId = _cursor.getString(_cursorIndexOfScreenId);
                }
                _item.setPath(_tmpScreenId);
                final String _tmpBucketId;
                if (_cursor.isNull(_cursorIndexOfBucketId)) {
                    _tmpBucketId = null;
                } else {
                    _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
                }
                _item.setName(_tmpBucketId);
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                _item.setMimeType(_tmpQuestionId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setRemoteId(_tmpType);
                final String _tmpAssetMetaInfo;
                if (_cursor.isNull(_cursorIndexOfAssetMetaInfo)) {
                    _tmpAssetMetaInfo = null;
                } else {
                    _tmpAssetMetaInfo = _cursor.getString(_cursorIndexOfAssetMetaInfo);
                }
                // The asset_meta_info text is parsed from JSON with a new Gson instance per row; a
                // NULL column passes null to Gson, which returns null, so metaInfo stays null.
                final AssetMetaInfo _tmpObject = (AssetMetaInfo) new com.google.gson.Gson().fromJson(_tmpAssetMetaInfo, AssetMetaInfo.class);
                _item.setMetaInfo(_tmpObject);
                final String _tmpParameterId;
                if (_cursor.isNull(_cursorIndexOfParameterId)) {
                    _tmpParameterId = null;
                } else {
                    _tmpParameterId = _cursor.getString(_cursorIndexOfParameterId);
                }
                _item.setThumbnailUrl(_tmpParameterId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the distinct screen_id values stored for one order, technician and bucket, without
     * loading the rows themselves.
     */
    @Override
    public ArrayList getStatusCounts(String orderId, String technicianId, String bucketId) {
        final String _sql = "SELECT DISTINCT screen_id FROM inspectionVehicleImages WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ?";
        // Three placeholders: order, technician, bucket in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        _statement.bindString(2, technicianId);
        if (bucketId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, bucketId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Sized from the row count as in the other list queries; a NULL screen_id shows up as
            // one null entry.
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the technician's rows for the highest screen_id found in the order and bucket across
     * all technicians. Example: if technician T1 has screens 1 and 2 and T2 has screen 3 in the
     * same order and bucket, MAX is 3, so asking for T1 returns an empty list while asking for T2
     * returns its screen-3 rows.
     */
    @Override
    public ArrayList getStatusHistory(String orderId, String technicianId, String bucketId) {
        final String _sql = "SELECT * FROM inspectionVehicleImages WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ? AND screen_id = (SELECT MAX(screen_id) FROM inspectionVehicleImages WHERE eco_order_id = ? AND bucket_id = ?)";
        // Five placeholders: the first three filter the outer query, and the subquery needs the
        // order and bucket again as the fourth and fifth because each '?' is bound separately by
        // position.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        _statement.bindString(2, technicianId);
        if (bucketId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, bucketId);
        }
        // Repeats the order id for the subquery; left unbound, placeholder 4 would be NULL, MAX
        // over no rows would be NULL and the outer query would match nothing.
        if (orderId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, orderId);
        }
        // Repeats the bucket id for the subquery's second condition.
        if (bucketId == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, bucketId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Looked up by name, so the mapping does not depend on the table's column order that
            // SELECT * returns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetMetaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_meta_info");
            final int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            final ArrayList<InspectionAsset> _result = new ArrayList<InspectionAsset>(_cursor.getCount());
            // Rows are mapped exactly as in getStatusesByFilter, including the per-row Gson parse
            // of asset_meta_info.
            while (_cursor.moveToNext()) {
                final InspectionAsset _item;
                _item = new InspectionAsset();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setRevision(_tmpId);
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                _item.setTitle(_tmpOrderId);
                final String _tmpTechnicianId;
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _tmpTechnicianId = null;
                } else {
                    _tmpTechnicianId = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                _item.setSubtitle(_tmpTechnicianId);
                final String _tmpScreenId;
                if (_cursor.isNull(_cursorIndexOfScreenId)) {
                    _tmpScreenId = null;
                } else {
                    _tmpScreenId = _cursor.getString(_cursorIndexOfScreenId);
                }
                _item.setPath(_tmpScreenId);
                final String _tmpBucketId;
                if (_cursor.isNull(_cursorIndexOfBucketId)) {
                    _tmpBucketId = null;
                } else {
                    _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
                }
                _item.setName(_tmpBucketId);
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                _item.setMimeType(_tmpQuestionId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setRemoteId(_tmpType);
                final String _tmpAssetMetaInfo;
                if (_cursor.isNull(_cursorIndexOfAssetMetaInfo)) {
                    _tmpAssetMetaInfo = null;
                } else {
                    _tmpAssetMetaInfo = _cursor.getString(_cursorIndexOfAssetMetaInfo);
                }
                final AssetMetaInfo _tmpObject = (AssetMetaInfo) new com.google.gson.Gson().fromJson(_tmpAssetMetaInfo, AssetMetaInfo.class);
                _item.setMetaInfo(_tmpObject);
                final String _tmpParameterId;
                if (_cursor.isNull(_cursorIndexOfParameterId)) {
                    _tmpParameterId = null;
                } else {
                    _tmpParameterId = _cursor.getString(_cursorIndexOfParameterId);
                }
                _item.setThumbnailUrl(_tmpParameterId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows for one order, technician and bucket across every screen, mapped to
     * InspectionAsset the same way as the other row queries.
     */
    @Override
    public ArrayList getLatestStatuses(String orderId, String technicianId, String bucketId) {
        final String _sql = "SELECT * FROM inspectionVehicleImages WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ?";
        // Three placeholders bound in WHERE-clause order: order, technician, bucket.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        _statement.bindString(2, technicianId);
        _statement.bindString(3, bucketId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetMetaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_meta_info");
            final int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            final ArrayList<InspectionAsset> _result = new ArrayList<InspectionAsset>(_cursor.getCount());
            // One InspectionAsset is built per row; with no matching rows the loop never runs and
            // an empty list is returned.
            while (_cursor.moveToNext()) {
                final InspectionAsset _item;
                _item = new InspectionAsset();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setRevision(_tmpId);
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                _item.setTitle(_tmpOrderId);
                final String _tmpTechnicianId;
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _tmpTechnicianId = null;
                } else {
                    _tmpTechnicianId = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                _item.setSubtitle(_tmpTechnicianId);
                final String _tmpScreenId;
                if (_cursor.isNull(_cursorIndexOfScreenId)) {
                    _tmpScreenId = null;
                } else {
                    _tmpScreenId = _cursor.getString(_cursorIndexOfScreenId);
                }
                _item.setPath(_tmpScreenId);
                final String _tmpBucketId;
                if (_cursor.isNull(_cursorIndexOfBucketId)) {
                    _tmpBucketId = null;
                } else {
                    _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
                }
                _item.setName(_tmpBucketId);
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                _item.setMimeType(_tmpQuestionId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setRemoteId(_tmpType);
                final String _tmpAssetMetaInfo;
                if (_cursor.isNull(_cursorIndexOfAssetMetaInfo)) {
                    _tmpAssetMetaInfo = null;
                } else {
                    _tmpAssetMetaInfo = _cursor.getString(_cursorIndexOfAssetMetaInfo);
                }
                final AssetMetaInfo _tmpObject = (AssetMetaInfo) new com.google.gson.Gson().fromJson(_tmpAssetMetaInfo, AssetMetaInfo.class);
                _item.setMetaInfo(_tmpObject);
                final String _tmpParameterId;
                if (_cursor.isNull(_cursorIndexOfParameterId)) {
                    _tmpParameterId = null;
                } else {
                    _tmpParameterId = _cursor.getString(_cursorIndexOfParameterId);
                }
                _item.setThumbnailUrl(_tmpParameterId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every row of one order, technician and bucket, whatever its screen, inside a single
     * transaction; the affected count is discarded.
     */
    @Override
    public void deleteStatuses(String orderId, String technicianId, String bucketId) {
        database.assertNotSuspendingTransaction();
        // Borrowed statement with three placeholders, returned in the finally block after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = deleteByTechnicianAndBucketStatement.acquire();
        if (orderId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, orderId);
        }
        _stmt.bindString(2, technicianId);
        if (bucketId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, bucketId);
        }
        database.beginTransaction();
        try {
            // The result of executeUpdateDelete is ignored, so callers cannot tell whether
            // anything was removed.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTechnicianAndBucketStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row of the order across all technicians, buckets and screens; a null id
     * deletes nothing because NULL never equals a stored value.
     */
    @Override
    public void deleteByOrderId(String orderId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByOrderStatement.acquire();
        if (orderId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, orderId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The statement is returned to its holder even if the delete throws, after the
            // transaction is closed.
            database.endTransaction();
            deleteByOrderStatement.release(_stmt);
        }
    }
}
