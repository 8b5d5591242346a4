/*
 * Serializable status with two flags: whether a connection is up and whether a reset is required.
 * Both read false until set, and the getters keep the is_ prefix from the field names.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class OBDStatusEntity implements Serializable{
   
    private boolean is_connected;

    private boolean is_reset_required;

    public boolean isIs_connected() {
        return is_connected;
    }

    public boolean isIs_reset_required() {
        return is_reset_required;
    }

    public void setIs_connected(boolean is_connected) {
        this.is_connected = is_connected;
    }

    public void setIs_reset_required(boolean is_reset_required) {
        this.is_reset_required = is_reset_required;
    }

}
