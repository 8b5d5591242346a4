/*
 * Describes a facility brief for an eco order and technician: facility type, coverage area, swab
 * test and swab count, a transaction id, a staff note, an optional revised coverage area with its
 * type, sprayer, ATP meter and touchpoints. All thirteen fields are public and reassignable, and
 * all of them take part in equals, hashCode and toString. The six strings passed to k_2.f in the
 * constructor are the ones hashCode dereferences without a null guard. The other four strings and
 * the Integer are null-tolerant.
 */
package app.syrabex.model;

import wh.k_2;

public final class FacilitiesBriefModel {
    public String ecoOrderId;
    public String technicianId;
    public String facilityType;
    public int coverageArea;
    public String swabTest;
    public int noOfSwabs;
    public String transactionId;
    public String staffNote;
    public String revisedCoverageAreaType;
    public Integer revisedCoverageArea;
    public String sprayerType;
    public String atpMeter;
    public String touchpoints;

    /**
     * The names handed to k_2.f use the same labels that toString prints, such as eco_order_id and
     * staff_note, rather than the Java field names.
     */
    public FacilitiesBriefModel(String ecoOrderId, String technicianId, String facilityType, int coverageArea, String swabTest, int noOfSwabs, String transactionId, String staffNote, String revisedCoverageAreaType, Integer revisedCoverageArea, String sprayerType, String atpMeter, String touchpoints) {
        k_2.f(ecoOrderId, "eco_order_id");
        k_2.f(technicianId, "technician_id");
        k_2.f(facilityType, "facility_type");
        k_2.f(swabTest, "swabTest");
        k_2.f(transactionId, "transaction_id");
        k_2.f(staffNote, "staff_note");
        this.ecoOrderId = ecoOrderId;
        this.technicianId = technicianId;
        this.facilityType = facilityType;
        // coverageArea and noOfSwabs are primitives, so an absent value can only show up as 0.
        // revisedCoverageArea, being an Integer, can be null instead.
        this.coverageArea = coverageArea;
        this.swabTest = swabTest;
        this.noOfSwabs = noOfSwabs;
        this.transactionId = transactionId;
        this.staffNote = staffNote;
        this.revisedCoverageAreaType = revisedCoverageAreaType;
        this.revisedCoverageArea = revisedCoverageArea;
        this.sprayerType = sprayerType;
        this.atpMeter = atpMeter;
        this.touchpoints = touchpoints;
    }

    public final String getFacilityType() {
        return this.facilityType;
    }

    public final int getCoverageArea() {
        return this.coverageArea;
    }

    public final String getSwabTest() {
        return this.swabTest;
    }

    public final int getNoOfSwabs() {
        return this.noOfSwabs;
    }

    public final String getSprayerType() {
        return this.sprayerType;
    }

    public final String getAtpMeter() {
        return this.atpMeter;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        String technicianId = this.technicianId;
        String facilityType = this.facilityType;
        int coverageArea = this.coverageArea;
        String swabTest = this.swabTest;
        int noOfSwabs = this.noOfSwabs;
        String transactionId = this.transactionId;
        String staffNote = this.staffNote;
        String revisedCoverageAreaType = this.revisedCoverageAreaType;
        Integer revisedCoverageArea = this.revisedCoverageArea;
        String sprayerType = this.sprayerType;
        String atpMeter = this.atpMeter;
        String touchpoints = this.touchpoints;
        StringBuilder builder = new StringBuilder();
        // Labels mix snake_case and camelCase exactly as written. Null optional fields appear as
        // the text null, for example touchpoints=null).
        builder = builder.append("FacilitiesBriefModel(eco_order_id=").append(ecoOrderId).append(", technician_id=").append(technicianId).append(", facility_type=").append(facilityType).append(", coverage_area=");
        builder = builder.append(coverageArea).append(", swabTest=").append(swabTest).append(", noOfSwabs=").append(noOfSwabs).append(", transaction_id=").append(transactionId).append(", staff_note=");
        builder = builder.append(staffNote).append(", revisedCoverageAreaType=").append(revisedCoverageAreaType).append(", revisedCoverageArea=").append(revisedCoverageArea).append(", sprayerType=");
        return builder.append(sprayerType).append(", atpMeter=").append(atpMeter).append(", touchpoints=").append(touchpoints).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in declaration order with multiplier 31. The two ints enter as
        // their own values, so coverageArea 120 adds 120 before the next multiply. Reassigning any
        // field changes the result.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + this.technicianId.hashCode();
        result = result * 31 + this.facilityType.hashCode();
        result = result * 31 + Integer.hashCode(this.coverageArea);
        result = result * 31 + this.swabTest.hashCode();
        result = result * 31 + Integer.hashCode(this.noOfSwabs);
        result = result * 31 + this.transactionId.hashCode();
        result = result * 31 + this.staffNote.hashCode();
        result = result * 31 + (this.revisedCoverageAreaType == null ? 0 : this.revisedCoverageAreaType.hashCode());
        result = result * 31 + (this.revisedCoverageArea == null ? 0 : this.revisedCoverageArea.hashCode());
        result = result * 31 + (this.sprayerType == null ? 0 : this.sprayerType.hashCode());
        result = result * 31 + (this.atpMeter == null ? 0 : this.atpMeter.hashCode());
        result = result * 31 + (this.touchpoints == null ? 0 : this.touchpoints.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FacilitiesBriefModel)) return false;
        FacilitiesBriefModel that = (FacilitiesBriefModel) other;
        // Compares the same thirteen fields in hashCode order, ints by ==, and returns false at
        // the first mismatch.
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (!k_2.a(this.technicianId, that.technicianId)) return false;
        if (!k_2.a(this.facilityType, that.facilityType)) return false;
        if (this.coverageArea != that.coverageArea) return false;
        if (!k_2.a(this.swabTest, that.swabTest)) return false;
        if (this.noOfSwabs != that.noOfSwabs) return false;
        if (!k_2.a(this.transactionId, that.transactionId)) return false;
        if (!k_2.a(this.staffNote, that.staffNote)) return false;
        if (!k_2.a(this.revisedCoverageAreaType, that.revisedCoverageAreaType)) return false;
        if (!k_2.a(this.revisedCoverageArea, that.revisedCoverageArea)) return false;
        if (!k_2.a(this.sprayerType, that.sprayerType)) return false;
        if (!k_2.a(this.atpMeter, that.atpMeter)) return false;
        if (!k_2.a(this.touchpoints, that.touchpoints)) return false;
        return true;
    }
}
