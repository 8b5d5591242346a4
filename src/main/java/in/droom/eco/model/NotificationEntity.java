/*
 * One notification record: an int type, a type id, the token and technician id it belongs to, its
 * own id, its creation time and its message text. It does not implement Serializable.
 */
package in.droom.eco.model;

public class NotificationEntity {
    /**
     * The only non-string field; it defaults to 0.
     */
    private int type;
    private String token;
    private String technician_id;
    private String type_id;
    private String notificationid;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    private String created_at;
    private String message;

    public String getCreated_at() {
        return created_at;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationid() {
        return notificationid;
    }

    public String getTechnician_id() {
        return technician_id;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationid(String notificationid) {
        this.notificationid = notificationid;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
