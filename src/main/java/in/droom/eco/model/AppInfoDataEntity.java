/*
 * Plain holder for an app-info result: an update flag and a message.
 */
package in.droom.eco.model;

public class AppInfoDataEntity
{
    /**
     * Kept as a String here, unlike the boolean field of the same name in CommonResponse.
     */
    private String is_update_required;
    private String message;

    public String getIs_update_required() {
        return is_update_required;
    }

    public String getMessage() {
        return message;
    }

    public void setIs_update_required(String is_update_required) {
        this.is_update_required = is_update_required;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
