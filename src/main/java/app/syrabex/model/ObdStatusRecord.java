/*
 * Serializable OBD status row tied to an eco order, with a type tag, creation time and numeric id.
 */
package app.syrabex.model;

import java.io.Serializable;

public final class ObdStatusRecord implements Serializable {
    public String statusType;
    public String ecoOrderId;
    public String status;
    public String createdAt;
    public int id;

    public ObdStatusRecord() {
    }

    /**
     * Fixes statusType to "obd_status". id stays 0 and createdAt stays null until they are set.
     */
    public ObdStatusRecord(String ecoOrderId, String status) {
        this.ecoOrderId = ecoOrderId;
        this.statusType = "obd_status";
        this.status = status;
    }
}
