package app.syrabex.dao;

import app.syrabex.model.PaymentModelForSyraBex;
import in.droom.eco.database.ECODatabase;
import j5.g_2;
import n5.f_2;

/**
 * Binds a payment for an update matched on the order and technician ids. OR IGNORE skips a row
 * whose change would break a constraint instead of aborting.
 */
public final class PaymentUpdateAdapter extends g_2 {
    public PaymentUpdateAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Slots 1 to 11 are the new values, and slots 12 and 13 are the WHERE keys. Both sets are
        // taken from the same entity.
        return "UPDATE OR IGNORE `paymentForSyraBexOrder` SET `eco_order_id` = ?,`technician_id` = ?,`original_price` = ?,`old_coupon_code` = ?,`old_discount` = ?,`payment_method` = ?,`offline_mode` = ?,`payment_status` = ?,`remarks` = ?,`decision` = ?,`message` = ? WHERE `eco_order_id` = ? AND `technician_id` = ?";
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
        // The key columns are bound again as the last two arguments for the WHERE clause.
        if (entity.ecoOrderId == null) {
            statement.e0(12);
        } else {
            statement.J(entity.ecoOrderId, 12);
        }
        if (entity.technicianId == null) {
            statement.e0(13);
        } else {
            statement.J(entity.technicianId, 13);
        }
    }
}
