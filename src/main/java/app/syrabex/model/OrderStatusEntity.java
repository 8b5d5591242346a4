/*
 * Records an eco order's status for a technician, with an optional additional status. The order
 * and technician ids are final while both status strings can be reassigned. All four fields feed
 * equals, hashCode and toString, so reassigning a status changes both the equality and the hash.
 */
package app.syrabex.model;

import wh.k_2;

public final class OrderStatusEntity {
    public final String ecoOrderId;
    public final String technicianId;
    public String status;
    public String additionalStatus;

    /**
     * ecoOrderId, technicianId and status go through k_2.f. additionalStatus does not, and
     * hashCode tolerates it being null.
     */
    public OrderStatusEntity(String ecoOrderId, String technicianId, String status, String additionalStatus) {
        k_2.f(ecoOrderId, "eco_order_id");
        k_2.f(technicianId, "technician_id");
        k_2.f(status, "status");
        this.ecoOrderId = ecoOrderId;
        this.technicianId = technicianId;
        this.status = status;
        this.additionalStatus = additionalStatus;
    }

    public final String getAdditionalStatus() {
        return this.additionalStatus;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        String technicianId = this.technicianId;
        String status = this.status;
        String additionalStatus = this.additionalStatus;
        StringBuilder builder = new StringBuilder();
        // Labels use snake_case, for example OrderStatusEntity(eco_order_id=...,
        // additional_status=null) when no additional status is set.
        builder = builder.append("OrderStatusEntity(eco_order_id=").append(ecoOrderId).append(", technician_id=").append(technicianId).append(", status=");
        return builder.append(status).append(", additional_status=").append(additionalStatus).append(")").toString();
    }

    @Override
    public int hashCode() {
        // ecoOrderId, technicianId and status are dereferenced directly, while a null
        // additionalStatus adds 0.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + this.technicianId.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.additionalStatus == null ? 0 : this.additionalStatus.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderStatusEntity)) return false;
        OrderStatusEntity that = (OrderStatusEntity) other;
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (!k_2.a(this.technicianId, that.technicianId)) return false;
        if (!k_2.a(this.status, that.status)) return false;
        if (!k_2.a(this.additionalStatus, that.additionalStatus)) return false;
        return true;
    }
}
