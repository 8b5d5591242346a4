/*
 * Describes one OBD step of an inspection data screen: a name, title, desc, image,
 * button_start_text, a list of sub-steps and a duration in seconds. InspectionMetaDataScreenEntity
 * keeps a list of these in obd_steps, and every member is a plain getter or setter.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaOBDEntity implements Serializable {

    private String button_start_text;
    private String desc;
    /**
     * Stored as a long count of seconds that defaults to 0 when never set. The setter accepts
     * negative values unchanged, so any range check falls to the reader.
     */
    private long duration_seconds;
    private String image;
    private String name;
    /**
     * The list is held by reference and may be null, and getSub_steps returns it directly.
     */
    private ArrayList<String> sub_steps;
    private String title;

    public String getButton_start_text() {
        return button_start_text;
    }

    public String getDesc() {
        return desc;
    }

    public long getDuration_seconds() {
        return duration_seconds;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getSub_steps() {
        return sub_steps;
    }

    public String getTitle() {
        return title;
    }

    public void setButton_start_text(String button_start_text) {
        this.button_start_text = button_start_text;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration_seconds(long duration_seconds) {
        this.duration_seconds = duration_seconds;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_steps(ArrayList<String> sub_steps) {
        this.sub_steps = sub_steps;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
