/*
 * Groups the buckets of one inspection category under a category_id and a category_name.
 * InspectionMetaDataResponse returns a list of these groups, and each bucket carries its own
 * screens.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaDataEntity implements Serializable {

    /**
     * The list keeps the order it was set in, and getBuckets returns it directly, so it may be
     * null.
     */
    private ArrayList<InspectionMetaBucketEntity> buckets;
    private String category_id;
    private String category_name;

    public ArrayList<InspectionMetaBucketEntity> getBuckets() {
        return buckets;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setBuckets(ArrayList<InspectionMetaBucketEntity> buckets) {
        this.buckets = buckets;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
