/*
 * Result of a data upload for one order: its eco_order_id and unique_id, an error message, a flag
 * for failed preparation, and the buckets reported as missing data.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DataUploadEntity implements Serializable
{
    private String eco_order_id, unique_id;
    /**
     * Set separately from uploadPrepFailed; nothing here ties a message to the flag being true.
     */
    private String uploadError;
    private boolean uploadPrepFailed;
    /**
     * Each entry names a bucket and its errors; the list stays null unless it is set.
     */
    private ArrayList<DataUploadMissingBucketEntity> missing_data;

    public String getEco_order_id() {
        return eco_order_id;
    }

    public ArrayList<DataUploadMissingBucketEntity> getMissing_data() {
        return missing_data;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUploadError() {
        return uploadError;
    }

    public boolean isUploadPrepFailed() {
        return uploadPrepFailed;
    }

    /** Same as isUploadPrepFailed, under the getter name the Kotlin callers read. */
    public boolean getUploadPrepFailed() {
        return uploadPrepFailed;
    }

    public void setEco_order_id(String eco_order_id) {
        this.eco_order_id = eco_order_id;
    }

    public void setMissing_data(ArrayList<DataUploadMissingBucketEntity> missing_data) {
        this.missing_data = missing_data;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUploadError(String uploadError) {
        this.uploadError = uploadError;
    }

    public void setUploadPrepFailed(boolean uploadPrepFailed) {
        this.uploadPrepFailed = uploadPrepFailed;
    }
}
