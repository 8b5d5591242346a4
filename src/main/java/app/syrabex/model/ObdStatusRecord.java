package app.syrabex.model;

import java.io.Serializable;

/**
 * Mutable record without equals or hashCode overrides, so it uses identity equality.
 */
public final class ObdStatusRecord implements Serializable {
    public String statusType;
    public String vehicleVin;
    public String statusMessage;
    public String notes;
    public int retryCount;

    public ObdStatusRecord() {
    }

    public ObdStatusRecord(String vehicleVin, String message) {
        this.vehicleVin = vehicleVin;
        // This constructor always sets statusType to "obd_status". The no-arg form leaves it null.
        this.statusType = "obd_status";
        this.statusMessage = message;
    }
}
