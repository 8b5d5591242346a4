/*
 * Describes a bucket by its name, an ordering position and a mapping list of integers, each with
 * plain accessors.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionCustomBucketEntity implements Serializable {

    private String bucket_name;
    /**
     * The Integers are boxed, so the list may hold null entries, and unboxing such an entry throws
     * a NullPointerException.
     */
    private ArrayList<Integer> mapping;
    /**
     * Defaults to 0 when never set.
     */
    private int position;

    public String getBucket_name() {
        return bucket_name;
    }

    public ArrayList<Integer> getMapping() {
        return mapping;
    }

    public int getPosition() {
        return position;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setMapping(ArrayList<Integer> mapping) {
        this.mapping = mapping;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
