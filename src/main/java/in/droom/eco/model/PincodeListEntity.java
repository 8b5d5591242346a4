/*
 * Links one pincode string to a list of location names.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PincodeListEntity implements Serializable {

    private String pincode;
    private ArrayList<String> locations;

    public ArrayList<String> getLocations() {
        return locations;
    }

    public String getPincode() {
        return pincode;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getLocations.
     */
    public void setLocations(ArrayList<String> locations) {
        this.locations = locations;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

}
