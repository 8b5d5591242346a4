/*
 * Carries an elevator test brief for one eco order and technician: elevator type and capacity,
 * swab-test details, sprayer and ATP meter. The eight constructor values form the identity used by
 * equals, hashCode and toString. Four further fields (elevatorModel, testStatus, pageNumber,
 * pageSize) sit outside that identity and start with fixed defaults.
 */
package app.syrabex.model;

import wh.k_2;

public final class ElevatorBriefModel {
    public final String ecoOrderId;
    public final String technicianId;
    public final String elevatorType;
    /**
     * Unlike the other constructor fields, this one is not final, yet it takes part in equals and
     * hashCode. Its value at the time of a comparison or lookup therefore decides the result.
     */
    public Integer elevatorCapacity;
    public final String swabTestDone;
    public final String swabCount;
    public final String sprayerType;
    public final String atpMeter;

    /**
     * pageSize, elevatorModel, testStatus and pageNumber are left out of equals, hashCode and
     * toString. Two briefs that differ only in these compare equal and print the same.
     */
    public int pageSize;
    public String elevatorModel;
    public Integer testStatus;
    public int pageNumber;

    public ElevatorBriefModel(String ecoOrderId, String technicianId, String elevatorType, Integer elevatorCapacity, String swabTestDone, String swabCount, String sprayerType, String atpMeter) {
        k_2.f(ecoOrderId, "ecoOrderId");
        k_2.f(technicianId, "technicianId");
        this.ecoOrderId = ecoOrderId;
        this.technicianId = technicianId;
        this.elevatorType = elevatorType;
        this.elevatorCapacity = elevatorCapacity;
        this.swabTestDone = swabTestDone;
        this.swabCount = swabCount;
        this.sprayerType = sprayerType;
        this.atpMeter = atpMeter;
        // Defaults are testStatus 0, pageNumber 1 and pageSize 1. elevatorModel is not set here,
        // so it stays null until assigned.
        this.testStatus = 0;
        this.pageNumber = 1;
        this.pageSize = 1;
    }

    public final String getElevatorType() {
        return this.elevatorType;
    }

    public final Integer getElevatorCapacity() {
        return this.elevatorCapacity;
    }

    public final String getSwabTestDone() {
        return this.swabTestDone;
    }

    public final String getSprayerType() {
        return this.sprayerType;
    }

    public final String getAtpMeter() {
        return this.atpMeter;
    }

    public final String getElevatorModel() {
        return this.elevatorModel;
    }

    public final Integer getTestStatus() {
        return this.testStatus;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        String technicianId = this.technicianId;
        String elevatorType = this.elevatorType;
        Integer elevatorCapacity = this.elevatorCapacity;
        String swabTestDone = this.swabTestDone;
        String swabCount = this.swabCount;
        String sprayerType = this.sprayerType;
        String atpMeter = this.atpMeter;
        StringBuilder builder = new StringBuilder();
        builder = builder.append("ElevatorBriefModel(ecoOrderId=").append(ecoOrderId).append(", technicianId=").append(technicianId).append(", elevatorType=").append(elevatorType).append(", elevatorCapacity=");
        return builder.append(elevatorCapacity).append(", swabTestDone=").append(swabTestDone).append(", swabCount=").append(swabCount).append(", sprayerType=").append(sprayerType).append(", atpMeter=").append(atpMeter).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Mixes the eight identity fields in constructor order with multiplier 31, and a null
        // optional field adds 0. ecoOrderId and technicianId are dereferenced without a null
        // guard, so both must be non-null when hashing.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + this.technicianId.hashCode();
        result = result * 31 + (this.elevatorType == null ? 0 : this.elevatorType.hashCode());
        result = result * 31 + (this.elevatorCapacity == null ? 0 : this.elevatorCapacity.hashCode());
        result = result * 31 + (this.swabTestDone == null ? 0 : this.swabTestDone.hashCode());
        result = result * 31 + (this.swabCount == null ? 0 : this.swabCount.hashCode());
        result = result * 31 + (this.sprayerType == null ? 0 : this.sprayerType.hashCode());
        result = result * 31 + (this.atpMeter == null ? 0 : this.atpMeter.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElevatorBriefModel)) return false;
        ElevatorBriefModel that = (ElevatorBriefModel) other;
        // Checks the same eight fields that hashCode uses, which keeps equal objects on equal
        // hashes. The four paging and status fields are deliberately absent.
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (!k_2.a(this.technicianId, that.technicianId)) return false;
        if (!k_2.a(this.elevatorType, that.elevatorType)) return false;
        if (!k_2.a(this.elevatorCapacity, that.elevatorCapacity)) return false;
        if (!k_2.a(this.swabTestDone, that.swabTestDone)) return false;
        if (!k_2.a(this.swabCount, that.swabCount)) return false;
        if (!k_2.a(this.sprayerType, that.sprayerType)) return false;
        if (!k_2.a(this.atpMeter, that.atpMeter)) return false;
        return true;
    }
}
