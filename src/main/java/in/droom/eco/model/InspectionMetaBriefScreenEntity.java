/*
 * Holds the option lists and image settings for a brief screen of an inspection bucket, and
 * InspectionMetaBucketEntity keeps one in its brief_screen field. Most fields are string lists
 * such as body, fuel and transmission types, interior and exterior colours, facility, elevator and
 * sprayer choices, and atp_meter. The rest are an image, its description, and minimum and maximum
 * image counts. Every member is a plain getter or setter, with no checks and no defaults beyond
 * those Java gives fields.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaBriefScreenEntity implements Serializable {

    /**
     * Each list stays null until set, and each getter returns the stored list itself rather than a
     * copy. Callers must null-check before iterating, and any change they make is seen by every
     * other holder of the list.
     */
    private ArrayList<String> atp_meter;
    private ArrayList<String> body_types;
    private ArrayList<String> elevator_capacity;
    private ArrayList<String> elevator_type;
    private ArrayList<String> exterior_colors;
    private ArrayList<String> facility_type;
    private ArrayList<String> fuel_types;
    /**
     * Image and image_desc are free strings, and their format is not checked here.
     */
    private String image;
    private String image_desc;
    private ArrayList<String> interior_colors;
    /**
     * Both counts default to 0. Nothing here keeps min_images at or below max_images, so any such
     * rule falls to the code that reads them.
     */
    private int max_images;
    private int min_images;
    private ArrayList<String> sprayer_types;
    private ArrayList<String> transmission_types;

    public ArrayList<String> getAtp_meter() {
        return atp_meter;
    }

    public ArrayList<String> getBody_types() {
        return body_types;
    }

    public ArrayList<String> getElevator_capacity() {
        return elevator_capacity;
    }

    public ArrayList<String> getElevator_type() {
        return elevator_type;
    }

    public ArrayList<String> getExterior_colors() {
        return exterior_colors;
    }

    public ArrayList<String> getFacility_type() {
        return facility_type;
    }

    public ArrayList<String> getFuel_types() {
        return fuel_types;
    }

    public String getImage() {
        return image;
    }

    public String getImage_desc() {
        return image_desc;
    }

    public ArrayList<String> getInterior_colors() {
        return interior_colors;
    }

    public int getMax_images() {
        return max_images;
    }

    public int getMin_images() {
        return min_images;
    }

    public ArrayList<String> getSprayer_types() {
        return sprayer_types;
    }

    public ArrayList<String> getTransmission_types() {
        return transmission_types;
    }

    public void setAtp_meter(ArrayList<String> atp_meter) {
        this.atp_meter = atp_meter;
    }

    public void setBody_types(ArrayList<String> body_types) {
        this.body_types = body_types;
    }

    public void setElevator_capacity(ArrayList<String> elevator_capacity) {
        this.elevator_capacity = elevator_capacity;
    }

    public void setElevator_type(ArrayList<String> elevator_type) {
        this.elevator_type = elevator_type;
    }

    public void setExterior_colors(ArrayList<String> exterior_colors) {
        this.exterior_colors = exterior_colors;
    }

    public void setFacility_type(ArrayList<String> facility_type) {
        this.facility_type = facility_type;
    }

    public void setFuel_types(ArrayList<String> fuel_types) {
        this.fuel_types = fuel_types;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_desc(String image_desc) {
        this.image_desc = image_desc;
    }

    public void setInterior_colors(ArrayList<String> interior_colors) {
        this.interior_colors = interior_colors;
    }

    public void setMax_images(int max_images) {
        this.max_images = max_images;
    }

    public void setMin_images(int min_images) {
        this.min_images = min_images;
    }

    public void setSprayer_types(ArrayList<String> sprayer_types) {
        this.sprayer_types = sprayer_types;
    }

    public void setTransmission_types(ArrayList<String> transmission_types) {
        this.transmission_types = transmission_types;
    }
}
