/*
 * Pairs a list of InspectionMetaDataEntity categories with a data_version string. Each has a plain
 * getter and setter, and both are null until set.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaDataResponse implements Serializable {

    private ArrayList<InspectionMetaDataEntity> data;
    private String data_version;

    public ArrayList<InspectionMetaDataEntity> getData() {
        return data;
    }

    public String getData_version() {
        return data_version;
    }

    public void setData(ArrayList<InspectionMetaDataEntity> data) {
        this.data = data;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
    }
}
