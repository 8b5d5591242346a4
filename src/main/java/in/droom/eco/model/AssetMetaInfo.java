/*
 * Records a captured asset's device details, capture time, coordinates and camera flag, and
 * converts them to and from JSON with Gson. convertToJSON and getImageMetaInfo are inverses that
 * use the field names as keys, so a value written by one reads back through the other.
 */
package in.droom.eco.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class AssetMetaInfo implements Serializable
{
    /**
     * Every value is text, the timestamp and coordinates included, so no format is checked here.
     */
    private String device_id, device_make, device_model, photo_taken_on;
    private String latitude, longitude;
    /**
     * Stored as an int rather than a boolean, and serialised as a number.
     */
    private int taken_from_camera;

    public static String convertToJSON(AssetMetaInfo imageMetaInfo){
        Gson parser = new Gson();
        return parser.toJson(imageMetaInfo);
    }

    /**
     * Returns null for a null input; malformed JSON makes Gson throw JsonSyntaxException, which is
     * not caught here.
     */
    public static AssetMetaInfo getImageMetaInfo(String jsonString){
        Gson parser = new Gson();
        return parser.fromJson(jsonString, AssetMetaInfo.class);
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_make() {
        return device_make;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhoto_taken_on() {
        return photo_taken_on;
    }

    public int getTaken_from_camera() {
        return taken_from_camera;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_make(String device_make) {
        this.device_make = device_make;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoto_taken_on(String photo_taken_on) {
        this.photo_taken_on = photo_taken_on;
    }

    public void setTaken_from_camera(int taken_from_camera) {
        this.taken_from_camera = taken_from_camera;
    }
}
