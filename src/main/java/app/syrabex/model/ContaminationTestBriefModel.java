/*
 * Holds one ATP-meter contamination test entry for an eco order and technician as an immutable
 * value. Its four fields together decide equals, hashCode and toString.
 */
package app.syrabex.model;

import wh.k_2;

public final class ContaminationTestBriefModel {
    public final String ecoOrderId;
    public final String technicianId;
    public final String atpMeter;
    public final int quantity;

    /**
     * Both id strings are passed to k_2.f with their field names before being stored. atpMeter is
     * stored as given: toString prints a null atpMeter as the text null, and hashCode counts it as
     * 0.
     */
    public ContaminationTestBriefModel(String ecoOrderId, String technicianId, String atpMeter, int quantity) {
        k_2.f(ecoOrderId, "ecoOrderId");
        k_2.f(technicianId, "technicianId");
        this.ecoOrderId = ecoOrderId;
        this.technicianId = technicianId;
        this.atpMeter = atpMeter;
        this.quantity = quantity;
    }

    public final String getAtpMeter() {
        return this.atpMeter;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        String technicianId = this.technicianId;
        String atpMeter = this.atpMeter;
        int quantity = this.quantity;
        StringBuilder builder = new StringBuilder();
        builder = builder.append("ContaminationTestBriefModel(ecoOrderId=").append(ecoOrderId).append(", technicianId=").append(technicianId).append(", atpMeter=");
        return builder.append(atpMeter).append(", quantity=").append(quantity).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. ecoOrderId and technicianId are dereferenced
        // directly, so both must be non-null here. Integer.hashCode(quantity) is quantity itself,
        // so two models that differ only by quantity 3 versus 4 differ in hash by exactly 1.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + this.technicianId.hashCode();
        result = result * 31 + (this.atpMeter == null ? 0 : this.atpMeter.hashCode());
        result = result * 31 + Integer.hashCode(this.quantity);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContaminationTestBriefModel)) return false;
        ContaminationTestBriefModel that = (ContaminationTestBriefModel) other;
        // Compares each field through k_2.a in the same order hashCode mixes them, returning false
        // at the first mismatch. quantity is compared as a primitive.
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (!k_2.a(this.technicianId, that.technicianId)) return false;
        if (!k_2.a(this.atpMeter, that.atpMeter)) return false;
        return this.quantity == that.quantity;
    }
}
