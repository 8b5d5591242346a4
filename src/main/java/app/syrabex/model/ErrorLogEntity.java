package app.syrabex.model;

import java.io.Serializable;

/**
 * One row of `exceptionsLogs`: an error or debug log kept on the device until ErrorLoggingWorker
 * has sent it (capture_logs). id is generated on insert (0 means "not stored yet").
 */
public class ErrorLogEntity implements Serializable {
    /** `id` */
    public int id;
    /** `debug_key`: what was being done when the log was taken */
    public String debugKey;
    /** `data`: the log text */
    public String data;
    /** `eco_order_id` */
    public String ecoOrderId;
    /** `is_positive`: 1 for an expected (positive) outcome, 0 for an error */
    public int isPositive;
    /** `created_at` */
    public String createdAt;
}
