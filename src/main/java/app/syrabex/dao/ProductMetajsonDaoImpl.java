package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ProductMetajsonDataModel;
import in.droom.eco.database.ECODatabase;
import j5.o_2;
import j5.q_2;
import l5.b_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes productMetajsonData rows by product_id.
 */
public final class ProductMetajsonDaoImpl implements ProductMetajsonDao {
    public final o_2 __db;
    public final ProductMetajsonInsertAdapter __insertionAdapterOfProductMetajsonDataModel;

    public ProductMetajsonDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfProductMetajsonDataModel = new ProductMetajsonInsertAdapter(database);
        // This AtomicBoolean is created and not kept, so it has no effect on the DAO.
        new AtomicBoolean(false);
    }

    @Override // app.syrabex.dao.ProductMetajsonDao
    public final long insert(ProductMetajsonDataModel user) {
        this.__db.b();
        this.__db.c();
        try {
            long rowId = this.__insertionAdapterOfProductMetajsonDataModel.g(user);
            this.__db.m();
            return rowId;
        } finally {
            this.__db.i();
        }
    }

    @Override // app.syrabex.dao.ProductMetajsonDao
    public final ProductMetajsonDataModel getByProductId(String productId) {
        q_2 _statement = q_2.a("SELECT * FROM productMetajsonData WHERE product_id = ?", 1);
        if (productId == null) {
            _statement.e0(1);
        } else {
            _statement.J(productId, 1);
        }
        this.__db.b();
        ProductMetajsonDataModel _result = null;
        Cursor _cursor = this.__db.l(_statement);
        try {
            int _cursorIndexOfProductId = b_2.a(_cursor, "product_id");
            int _cursorIndexOfProductJson = b_2.a(_cursor, "product_json");
            // Only the first match is read. An unknown product id gives null.
            if (_cursor.moveToFirst()) {
                _result = new ProductMetajsonDataModel(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId), _cursor.isNull(_cursorIndexOfProductJson) ? null : _cursor.getString(_cursorIndexOfProductJson));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }
}
