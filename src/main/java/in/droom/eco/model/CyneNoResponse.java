/*
 * Wraps a list of CyneNoModel records with a data_version string. getData returns the stored list
 * itself, so any change made through it shows in this object.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CyneNoResponse implements Serializable {

    private ArrayList<CyneNoModel> data;
    private String data_version;

    public ArrayList<CyneNoModel> getData() {
        return data;
    }

    public String getData_version() {
        return data_version;
    }

    public void setData(ArrayList<CyneNoModel> data) {
        this.data = data;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
    }
}
