package app.syrabex.dao;

import app.syrabex.model.PaymentModelForSyraBex;
import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;

/**
 * Binds a payment row. OR IGNORE means a conflicting row leaves the stored one untouched, and the
 * insert reports no new row.
 */
public final class PaymentInsertAdapter extends h_2 {
    public PaymentInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // The eleven placeholders bind in this column order. Indexes 1 to 11 in d, and in
        // PaymentUpdateAdapter, follow it.
        return "INSERT OR IGNORE INTO `paymentForSyraBexOrder` (`eco_order_id`,`technician_id`,`original_price`,`old_coupon_code`,`old_discount`,`payment_method`,`offline_mode`,`payment_status`,`remarks`,`decision`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        PaymentModelForSyraBex entity = (PaymentModelForSyraBex) o;
        if (entity.ecoOrderId == null) {
            statement.e0(1);
        } else {
            statement.J(entity.ecoOrderId, 1);
        }
        if (entity.technicianId == null) {
            statement.e0(2);
        } else {
            statement.J(entity.technicianId, 2);
        }
        // originalPrice and oldDiscount are bound as strings, like every other column here.
        if (entity.originalPrice == null) {
            statement.e0(3);
        } else {
            statement.J(entity.originalPrice, 3);
        }
        if (entity.oldCouponCode == null) {
            statement.e0(4);
        } else {
            statement.J(entity.oldCouponCode, 4);
        }
        if (entity.oldDiscount == null) {
            statement.e0(5);
        } else {
            statement.J(entity.oldDiscount, 5);
        }
        if (entity.paymentMethod == null) {
            statement.e0(6);
        } else {
            statement.J(entity.paymentMethod, 6);
        }
        if (entity.offlineMode == null) {
            statement.e0(7);
        } else {
            statement.J(entity.offlineMode, 7);
        }
        if (entity.paymentStatus == null) {
            statement.e0(8);
        } else {
            statement.J(entity.paymentStatus, 8);
        }
        if (entity.remarks == null) {
            statement.e0(9);
        } else {
            statement.J(entity.remarks, 9);
        }
        if (entity.decision == null) {
            statement.e0(10);
        } else {
            statement.J(entity.decision, 10);
        }
        if (entity.message == null) {
            statement.e0(11);
        } else {
            statement.J(entity.message, 11);
        }
    }
}
