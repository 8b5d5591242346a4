/*
 * Serializable state for one named bucket. It holds an internal name and a display name, an int
 * flag each for the bucket's data and its images, and an error text for each of the two.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class OrderBucketFlagsEntity implements Serializable{

    /**
     * Int flag for the bucket's data, paired with error_data; it defaults to 0.
     */
    private int bucket_data_flag;

    /**
     * Text for display, kept separate from bucket_name.
     */
    private String bucket_display_name;

    /**
     * Int flag for the bucket's images, paired with error_image; it defaults to 0.
     */
    private int bucket_image_flag;

    private String bucket_name;

    private String error_data;

    private String error_image;

    public int getBucket_data_flag() {
        return bucket_data_flag;
    }

    public String getBucket_display_name() {
        return bucket_display_name;
    }

    public int getBucket_image_flag() {
        return bucket_image_flag;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public String getError_data() {
        return error_data;
    }

    public String getError_image() {
        return error_image;
    }

    public void setBucket_data_flag(int bucket_data_flag) {
        this.bucket_data_flag = bucket_data_flag;
    }

    public void setBucket_display_name(String bucket_display_name) {
        this.bucket_display_name = bucket_display_name;
    }

    public void setBucket_image_flag(int bucket_image_flag) {
        this.bucket_image_flag = bucket_image_flag;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setError_data(String error_data) {
        this.error_data = error_data;
    }

    public void setError_image(String error_image) {
        this.error_image = error_image;
    }
}
