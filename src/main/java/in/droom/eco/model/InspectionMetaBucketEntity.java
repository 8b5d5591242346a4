/*
 * Describes one bucket of an inspection category: ids, names, a type, a position, an optional
 * flag, report types, a brief screen and a list of data screens. InspectionMetaDataEntity holds a
 * list of these buckets.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaBucketEntity implements Serializable {

    /**
     * These are candidate values for bucket_type. setBucket_type accepts any int, so a value
     * outside 0 to 2 is stored as given.
     */
    public static final int BUCKET_BRIEF = 1;
    public static final int BUCKET_DATA = 0;
    public static final int BUCKET_DOCS = 2;
    private InspectionMetaBriefScreenEntity brief_screen;
    private String bucket_display_name;
    private int bucket_id;
    private String bucket_name;
    private int bucket_type;
    private ArrayList<InspectionMetaDataScreenEntity> data_screens;
    /**
     * This is an int rather than a boolean, and it defaults to 0 when never set. This class gives
     * no meaning to any value.
     */
    private int is_optional;
    private int position;
    private ArrayList<String> report_types;

    public InspectionMetaBriefScreenEntity getBrief_screen() {
        return brief_screen;
    }

    public String getBucket_display_name() {
        return bucket_display_name;
    }

    public int getBucket_id() {
        return bucket_id;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public int getBucket_type() {
        return bucket_type;
    }

    public ArrayList<InspectionMetaDataScreenEntity> getData_screens() {
        return data_screens;
    }

    public int getIs_optional() {
        return is_optional;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<String> getReport_types() {
        return report_types;
    }

    /**
     * Returns true only when report_types is non-null and holds the exact string "1". A null list
     * gives false instead of throwing, and "01" does not match because contains uses
     * String.equals. For example, ["2","1"] gives true and ["2"] gives false.
     */
    public boolean is_basic() {
        return this.report_types != null && this.report_types.contains("1");
    }

    public void setBrief_screen(InspectionMetaBriefScreenEntity brief_screen) {
        this.brief_screen = brief_screen;
    }

    public void setBucket_display_name(String bucket_display_name) {
        this.bucket_display_name = bucket_display_name;
    }

    public void setBucket_id(int bucket_id) {
        this.bucket_id = bucket_id;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setBucket_type(int bucket_type) {
        this.bucket_type = bucket_type;
    }

    public void setData_screens(ArrayList<InspectionMetaDataScreenEntity> data_screens) {
        this.data_screens = data_screens;
    }

    public void setIs_optional(int is_optional) {
        this.is_optional = is_optional;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReport_types(ArrayList<String> report_types) {
        this.report_types = report_types;
    }
}
