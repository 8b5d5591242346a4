/*
 * Holds one request action as three strings, a display name plus from and to values, each null
 * until set and returned exactly as stored.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class InspectionRequestActionEntity implements Serializable {
    private String display_name;
    private String s_from;
    private String s_to;

    public String getDisplay_name() {
        return display_name;
    }

    public String getS_from() {
        return s_from;
    }

    public String getS_to() {
        return s_to;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setS_from(String s_from) {
        this.s_from = s_from;
    }

    public void setS_to(String s_to) {
        this.s_to = s_to;
    }
}
