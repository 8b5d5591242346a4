package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One place in the location picker (a city, or a pincode of a city): its id, shown name, the names
 * of the places under it (null when it has none) and whether the user has checked it. Passed
 * between the picker and its callers in the "locations" extra, so it is Serializable.
 */
public class LocationPickerEntity implements Serializable {
    private String id;
    private String name;
    private ArrayList<String> children;
    private boolean checked;

    public LocationPickerEntity(String id, String name, ArrayList<String> children) {
        this.id = id;
        this.name = name;
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getChildren() {
        return children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
