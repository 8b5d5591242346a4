package in.droom.eco.model;

import java.util.ArrayList;

/**
 * The trims of one make, model and year, as names under "data".
 */
public class TrimListResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
