/*
 * Immutable snapshot of a payment for an eco order and technician. It holds the original price,
 * the previous coupon code and discount, payment method, offline mode, payment status, remarks,
 * and a decision with its message. Every field is a String, price and discount included, and no
 * parsing or checking of their content happens here. All eleven fields take part in equals,
 * hashCode and toString. Only the two ids must be non-null for hashCode, because the other nine
 * are null-guarded.
 */
package app.syrabex.model;

import wh.k_2;

public final class PaymentModelForSyraBex {
    public final String ecoOrderId;
    public final String technicianId;
    /**
     * Amounts are kept as the strings given, so any numeric interpretation belongs to whatever
     * reads them.
     */
    public final String originalPrice;
    public final String oldCouponCode;
    public final String oldDiscount;
    public final String paymentMethod;
    public final String offlineMode;
    public final String paymentStatus;
    public final String remarks;

    public final String decision;
    public final String message;

    /**
     * Only ecoOrderId and technicianId are passed to k_2.f. The other nine arguments are stored
     * exactly as given, null included.
     */
    public PaymentModelForSyraBex(String ecoOrderId, String technicianId, String originalPrice, String oldCouponCode, String oldDiscount, String paymentMethod, String offlineMode, String paymentStatus, String remarks, String decision, String message) {
        k_2.f(ecoOrderId, "ecoOrderId");
        k_2.f(technicianId, "technicianId");
        this.ecoOrderId = ecoOrderId;
        this.technicianId = technicianId;
        this.originalPrice = originalPrice;
        this.oldCouponCode = oldCouponCode;
        this.oldDiscount = oldDiscount;
        this.paymentMethod = paymentMethod;
        this.offlineMode = offlineMode;
        this.paymentStatus = paymentStatus;
        this.remarks = remarks;
        this.decision = decision;
        this.message = message;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        String technicianId = this.technicianId;
        String originalPrice = this.originalPrice;
        String oldCouponCode = this.oldCouponCode;
        String oldDiscount = this.oldDiscount;
        String paymentMethod = this.paymentMethod;
        String offlineMode = this.offlineMode;
        String paymentStatus = this.paymentStatus;
        String remarks = this.remarks;
        String decision = this.decision;
        String message = this.message;
        StringBuilder builder = new StringBuilder();
        // Prints every field in declaration order, ending with message. Null fields show as the
        // text null.
        builder = builder.append("PaymentModelForSyraBex(ecoOrderId=").append(ecoOrderId).append(", technicianId=").append(technicianId).append(", originalPrice=").append(originalPrice).append(", oldCouponCode=");
        builder = builder.append(oldCouponCode).append(", oldDiscount=").append(oldDiscount).append(", paymentMethod=").append(paymentMethod).append(", offlineMode=").append(offlineMode).append(", paymentStatus=");
        builder = builder.append(paymentStatus).append(", remarks=").append(remarks).append(", decision=").append(decision).append(", message=");
        return builder.append(message).append(")").toString();
    }

    @Override
    public int hashCode() {
        // An eleven-step fold with multiplier 31, where each null field adds 0. A model with only
        // the two ids set therefore hashes to (h(ecoOrderId) * 31 + h(technicianId)) * 31^9,
        // wrapping in int arithmetic.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + this.technicianId.hashCode();
        result = result * 31 + (this.originalPrice == null ? 0 : this.originalPrice.hashCode());
        result = result * 31 + (this.oldCouponCode == null ? 0 : this.oldCouponCode.hashCode());
        result = result * 31 + (this.oldDiscount == null ? 0 : this.oldDiscount.hashCode());
        result = result * 31 + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode());
        result = result * 31 + (this.offlineMode == null ? 0 : this.offlineMode.hashCode());
        result = result * 31 + (this.paymentStatus == null ? 0 : this.paymentStatus.hashCode());
        result = result * 31 + (this.remarks == null ? 0 : this.remarks.hashCode());
        result = result * 31 + (this.decision == null ? 0 : this.decision.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentModelForSyraBex)) return false;
        PaymentModelForSyraBex that = (PaymentModelForSyraBex) other;
        // Compares the fields in hashCode order through k_2.a and stops at the first mismatch.
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (!k_2.a(this.technicianId, that.technicianId)) return false;
        if (!k_2.a(this.originalPrice, that.originalPrice)) return false;
        if (!k_2.a(this.oldCouponCode, that.oldCouponCode)) return false;
        if (!k_2.a(this.oldDiscount, that.oldDiscount)) return false;
        if (!k_2.a(this.paymentMethod, that.paymentMethod)) return false;
        if (!k_2.a(this.offlineMode, that.offlineMode)) return false;
        if (!k_2.a(this.paymentStatus, that.paymentStatus)) return false;
        if (!k_2.a(this.remarks, that.remarks)) return false;
        if (!k_2.a(this.decision, that.decision)) return false;
        if (!k_2.a(this.message, that.message)) return false;
        return true;
    }
}
