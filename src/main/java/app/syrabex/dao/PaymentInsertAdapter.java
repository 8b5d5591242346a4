/*
 * Supplies the INSERT statement and parameter binding that Room's EntityInsertionAdapter uses to
 * write a PaymentModelForSyraBex into paymentForSyraBexOrder. Each of the eleven string fields is
 * bound at the index of its column in the statement, as text, or as SQL NULL when the field is
 * null.
 */
package app.syrabex.dao;

import app.syrabex.model.PaymentModelForSyraBex;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentInsertAdapter extends EntityInsertionAdapter {
    public PaymentInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE turns a unique-key conflict into a skipped row instead of an error, leaving
        // the stored row unchanged. insertAndReturnId then reports -1, which PaymentDaoImpl.insert
        // treats as the signal to update.
        return "INSERT OR IGNORE INTO `paymentForSyraBexOrder` (`eco_order_id`,`technician_id`,`original_price`,`old_coupon_code`,`old_discount`,`payment_method`,`offline_mode`,`payment_status`,`remarks`,`decision`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Index n binds the n-th column named in createQuery, from eco_order_id at 1 to message at
        // 11. Adding a column means extending both the SQL list and this sequence in the same
        // order.
        PaymentModelForSyraBex entity = (PaymentModelForSyraBex) o;
        if (entity.ecoOrderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.ecoOrderId);
        }
        if (entity.technicianId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.technicianId);
        }
        if (entity.originalPrice == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.originalPrice);
        }
        if (entity.oldCouponCode == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.oldCouponCode);
        }
        if (entity.oldDiscount == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.oldDiscount);
        }
        if (entity.paymentMethod == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.paymentMethod);
        }
        if (entity.offlineMode == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.offlineMode);
        }
        if (entity.paymentStatus == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.paymentStatus);
        }
        if (entity.remarks == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.remarks);
        }
        if (entity.decision == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.decision);
        }
        if (entity.message == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.message);
        }
    }
}
