/*
 * Pairs a leid string with a status string in a Serializable holder. Neither accessor validates or
 * defaults its value, so either field may be null.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class DroomLeadEntity implements Serializable {
    private String leid;
    private String status;

    public String getLeid() {
        return leid;
    }

    public String getStatus() {
        return status;
    }

    public void setLeid(String leid) {
        this.leid = leid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
