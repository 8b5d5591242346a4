/*
 * Plain serializable record of one queued OBD file. The constructor fills every column except id,
 * which stays 0 on a new instance. status is stored as given, so a record meant as not yet
 * uploaded must be passed 0.
 */
package app.syrabex.model;

import java.io.Serializable;

/**
 * One row of `inspectionObdFiles`: an OBD data file of an order waiting to be uploaded by
 * OBDDataUploadWorker. url is the file's local path; status 0 = not uploaded, 1 = uploaded.
 */
public class DataLog implements Serializable {
    /** `eco_order_id` */
    public String ecoOrderId;
    /** `url` */
    public String url;
    /** `status` */
    public int status;
    /** `created_at` */
    public String createdAt;
    /** `updated_at` */
    public String updatedAt;
    /** `id`, generated on insert */
    public int id;

    public DataLog(String ecoOrderId, String url, int status, String createdAt, String updatedAt) {
        this.ecoOrderId = ecoOrderId;
        this.url = url;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
