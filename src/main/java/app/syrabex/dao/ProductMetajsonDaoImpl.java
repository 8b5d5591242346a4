/*
 * Stores product JSON rows in productMetajsonData and fetches one by product_id. insert passes the
 * model to an INSERT OR REPLACE adapter inside its own transaction and returns the row id.
 * getByProductId maps the first matching row into a ProductMetajsonDataModel, or returns null when
 * there is none.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ProductMetajsonDataModel;
import in.droom.eco.database.ECODatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductMetajsonDaoImpl implements ProductMetajsonDao {
    public final RoomDatabase __db;
    public final ProductMetajsonInsertAdapter __insertionAdapterOfProductMetajsonDataModel;

    public ProductMetajsonDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfProductMetajsonDataModel = new ProductMetajsonInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override // app.syrabex.dao.ProductMetajsonDao
    public final long insert(ProductMetajsonDataModel user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // With OR REPLACE, a conflicting row is deleted and this one written, so a key clash
            // still yields the id of the newly written row rather than -1.
            long rowId = this.__insertionAdapterOfProductMetajsonDataModel.insertAndReturnId(user);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.syrabex.dao.ProductMetajsonDao
    public final ProductMetajsonDataModel getByProductId(String productId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM productMetajsonData WHERE product_id = ?", 1);
        // A null product id binds NULL, which matches no row, so the method returns null.
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        this.__db.assertNotSuspendingTransaction();
        ProductMetajsonDataModel _result = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "product_json");
            // Only the first match is read, and both columns map SQL NULL to null.
            if (_cursor.moveToFirst()) {
                _result = new ProductMetajsonDataModel(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId), _cursor.isNull(_cursorIndexOfProductJson) ? null : _cursor.getString(_cursorIndexOfProductJson));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
