/*
 * One bucket reported in an upload's missing data: the bucket name, its errors as text, and an int
 * error type.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class DataUploadMissingBucketEntity implements Serializable
{
    private String bucket_name, errors;
    private int error_type;

    /**
     * Leaves the name and errors null and error_type zero, for code that fills the fields through
     * setters.
     */
    public DataUploadMissingBucketEntity(){

    }

    public DataUploadMissingBucketEntity(String bucket_name, String errors, int error_type) {
        this.bucket_name = bucket_name;
        this.errors = errors;
        this.error_type = error_type;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public int getError_type() {
        return error_type;
    }

    public String getErrors() {
        return errors;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}
