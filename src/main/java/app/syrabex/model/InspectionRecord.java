/*
 * Serializable inspection row that combines order, site and contact details with per-screen rating
 * columns, plus a synced flag. Identity rests on ecoOrderId alone: equals and hashCode ignore
 * every other field. As a result, records for different screens of the same order compare equal
 * and collapse together in hash-based collections.
 */
package app.syrabex.model;

import java.io.Serializable;
import java.util.Objects;

public final class InspectionRecord implements Serializable {
    /**
     * The field initializer sets this to false on every new instance, and nothing else in this
     * class changes it.
     */
    public boolean synced = false;
    public String ecoOrderId;
    public String inspectorName;
    public String facilityName;
    public String zoneName;
    public String elevatorName;
    public String address;
    public String city;
    public String postalCode;
    public String contactNumber;
    public String region;
    public String remarks;
    public String photoUrl;
    public String createdAt;
    public String updatedAt;
    /** The columns of `inspectionVehicleData` (one rated screen of a bucket) that the DAO reads and writes. */
    public String technicianId;
    public String screenName;
    public String bucketId;
    public String screenId;
    public String parameterId;
    public String componentId;
    public String componentName;
    public String screenRating;
    public String isAvail;
    public String featureType;
    public String screenCostEstimate;
    public String reportDatetime;
    public String screenComments;
    public boolean isDisabled;

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getElevatorName() {
        return this.elevatorName;
    }

    public final String getFacilityName() {
        return this.facilityName;
    }

    public final String getInspectorName() {
        return this.inspectorName;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final String getEcoOrderId() {
        return this.ecoOrderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // Uses an exact class match instead of instanceof, after other has already been
                // checked for null, so only InspectionRecord instances can match.
                if (InspectionRecord.class == otherClass) {
                    InspectionRecord that = (InspectionRecord) other;
                    // Objects.equals treats two null ecoOrderIds as equal, so two records without
                    // an order id are equal.
                    return Objects.equals(this.ecoOrderId, that.ecoOrderId);
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash over a single element yields 31 + ecoOrderId.hashCode(), or 31 when
        // ecoOrderId is null. This stays consistent with equals.
        return Objects.hash(new Object[]{this.ecoOrderId});
    }
}
