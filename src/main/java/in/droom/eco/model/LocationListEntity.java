/*
 * Carries a list of locations as a Serializable model, where each location holds only a city name.
 */
package in.droom.eco.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationListEntity implements Serializable {

    /**
     * Gson fills this field from the JSON key "data".
     */
    @SerializedName("data")
    public ArrayList<LocationData> locationList;

    public ArrayList<LocationData> getLocationList() {
        return locationList;
    }

    public void setLocationList(ArrayList<LocationData> locationList) {
        this.locationList = locationList;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * LocationListEntity.
     */
    public class LocationData implements Serializable {
        public String city_name ;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
