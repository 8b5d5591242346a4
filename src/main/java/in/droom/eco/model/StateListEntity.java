package in.droom.eco.model;

import java.io.Serializable;

/**
 * A state in the location lists: its id and name (state_name, as the server sends it).
 */
public class StateListEntity implements Serializable {
    private String state_name, id;

    public String getState_name() {
        return state_name;
    }

    public String getId() {
        return id;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
