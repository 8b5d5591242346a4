/*
 * Pairs an eco order and technician with a facility metadata JSON held as raw text. All three
 * fields are passed to k_2.f in the constructor. All three are also dereferenced by hashCode, so
 * each must be non-null when hashing.
 */
package app.syrabex.model;

import wh.k_2;

public final class FacilityMetaJsonModel {
    public String ecoOrderId;
    public String technicianId;
    public String metaJson;

    public FacilityMetaJsonModel(String ecoOrderId, String technicianId, String metaJson) {
        k_2.f(ecoOrderId, "eco_order_id");
        k_2.f(technicianId, "technician_id");
        k_2.f(metaJson, "metaJson");
        this.ecoOrderId = ecoOrderId;
        this.technicianId = technicianId;
        this.metaJson = metaJson;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        String technicianId = this.technicianId;
        String metaJson = this.metaJson;
        StringBuilder builder = new StringBuilder();
        // metaJson is appended in full, so a large JSON document makes the printed form just as
        // large.
        builder = builder.append("FacilityMetaJsonModel(eco_order_id=").append(ecoOrderId).append(", technician_id=").append(technicianId);
        return builder.append(", metaJson=").append(metaJson).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Computes (h(ecoOrderId) * 31 + h(technicianId)) * 31 + h(metaJson) in int arithmetic,
        // with no null guard on any term.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + this.technicianId.hashCode();
        result = result * 31 + this.metaJson.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FacilityMetaJsonModel)) return false;
        FacilityMetaJsonModel that = (FacilityMetaJsonModel) other;
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (!k_2.a(this.technicianId, that.technicianId)) return false;
        if (!k_2.a(this.metaJson, that.metaJson)) return false;
        return true;
    }
}
