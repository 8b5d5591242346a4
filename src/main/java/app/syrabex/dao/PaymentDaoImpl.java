/*
 * Saves payment rows in paymentForSyraBexOrder as an upsert and reads one back by order id and
 * technician id. insert opens an outer transaction and tries insertOrIgnore. When that returns -1,
 * insert falls back to update, so both steps commit or roll back together. insertOrIgnore and
 * update each begin their own transaction, which nests inside the one from insert.
 * queryByOrderAndTechnician maps the first matching row into a PaymentModelForSyraBex or returns
 * null.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.PaymentModelForSyraBex;
import in.droom.eco.database.ECODatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class PaymentDaoImpl implements PaymentDao {
    public final RoomDatabase __db;
    /**
     * INSERT OR IGNORE adapter that leaves a conflicting stored row untouched and reports -1 for
     * it.
     */
    public final PaymentInsertAdapter __insertionAdapterOfPaymentModelForSyraBex;
    /**
     * UPDATE OR IGNORE adapter that finds the row by eco_order_id and technician_id.
     */
    public final PaymentUpdateAdapter __updateAdapterOfPaymentModelForSyraBex;

    public PaymentDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPaymentModelForSyraBex = new PaymentInsertAdapter(database);
        this.__updateAdapterOfPaymentModelForSyraBex = new PaymentUpdateAdapter(database);
    }

    @Override // app.syrabex.dao.PaymentDao
    public final void insert(PaymentModelForSyraBex model) {
        // The outer transaction groups the insert attempt and the fallback update, so an exception
        // in either leaves no partial write.
        this.__db.beginTransaction();
        try {
            wh.k_2.f(model, "model");
            // For example, if a row for order O and technician T is already stored and blocks the
            // insert, -1 comes back and update rewrites all eleven columns of that row from model.
            long id = insertOrIgnore(model);
            // The insert is ignored when the row already exists; update it instead
            if (id == -1) {
                update(model);
            }
            // Success is marked only after the possible update, so a throw in either step skips it
            // and endTransaction rolls both back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.syrabex.dao.PaymentDao
    public final PaymentModelForSyraBex queryByOrderAndTechnician(String ecoOrderId, String technicianId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paymentForSyraBexOrder WHERE eco_order_id = ? AND technician_id = ?", 2);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        // technicianId has no null branch, unlike ecoOrderId, so this query expects a non-null
        // technician id.
        _statement.bindString(2, technicianId);
        this.__db.assertNotSuspendingTransaction();
        PaymentModelForSyraBex _result = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
            int _cursorIndexOfOldCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "old_coupon_code");
            int _cursorIndexOfOldDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "old_discount");
            int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
            int _cursorIndexOfOfflineMode = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_mode");
            int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            int _cursorIndexOfDecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decision");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            // Only the first match is read, and all eleven columns are strings that map SQL NULL
            // to null.
            if (_cursor.moveToFirst()) {
                PaymentModelForSyraBex _tmpResult = new PaymentModelForSyraBex(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfOriginalPrice) ? null : _cursor.getString(_cursorIndexOfOriginalPrice), _cursor.isNull(_cursorIndexOfOldCouponCode) ? null : _cursor.getString(_cursorIndexOfOldCouponCode), _cursor.isNull(_cursorIndexOfOldDiscount) ? null : _cursor.getString(_cursorIndexOfOldDiscount), _cursor.isNull(_cursorIndexOfPaymentMethod) ? null : _cursor.getString(_cursorIndexOfPaymentMethod), _cursor.isNull(_cursorIndexOfOfflineMode) ? null : _cursor.getString(_cursorIndexOfOfflineMode), _cursor.isNull(_cursorIndexOfPaymentStatus) ? null : _cursor.getString(_cursorIndexOfPaymentStatus), _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks), _cursor.isNull(_cursorIndexOfDecision) ? null : _cursor.getString(_cursorIndexOfDecision), _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
                _result = _tmpResult;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public final long insertOrIgnore(PaymentModelForSyraBex model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long id = -1;
        try {
            // insertAndReturnId reports the new row id, or -1 when OR IGNORE skips the row because
            // of a conflict.
            id = this.__insertionAdapterOfPaymentModelForSyraBex.insertAndReturnId(model);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    public final int update(PaymentModelForSyraBex model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows updated, which is 0 when no row has this order and
            // technician or when OR IGNORE skips the change.
            int aff = this.__updateAdapterOfPaymentModelForSyraBex.handle(model) + 0;
            this.__db.setTransactionSuccessful();
            return aff;
        } finally {
            this.__db.endTransaction();
        }
    }
}
