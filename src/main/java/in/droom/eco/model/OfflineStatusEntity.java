/*
 * Serializable offline status: an int flag plus start and end dates stored as unparsed strings.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class OfflineStatusEntity implements Serializable{

   
    /**
     * This field is public, like the two date fields, so callers can bypass the accessors. It is
     * an int rather than a boolean and defaults to 0.
     */
    public int is_offline;

    public String offline_end_date;

    public String offline_start_date;

    public int getIs_offline() {
        return is_offline;
    }

    public String getOffline_end_date() {
        return offline_end_date;
    }

    public String getOffline_start_date() {
        return offline_start_date;
    }

    public void setIs_offline(int is_offline) {
        this.is_offline = is_offline;
    }

    public void setOffline_end_date(String offline_end_date) {
        this.offline_end_date = offline_end_date;
    }

    public void setOffline_start_date(String offline_start_date) {
        this.offline_start_date = offline_start_date;
    }
}
