package in.droom.eco.model;

import java.util.ArrayList;

/**
 * A plain list of names from the vehicle catalogue (makes, models, years) under "data".
 */
public class StringListResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
