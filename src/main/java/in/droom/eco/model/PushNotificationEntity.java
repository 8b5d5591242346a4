/*
 * Describes one push notification: title, message, extra info, a token, an int type and a
 * PushNotificationDataEntity payload. The TYPE_ constants give the int values that type can be
 * matched against.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class PushNotificationEntity implements Serializable {

    /**
     * The values are distinct but scattered (0, 2 to 5, 50, 80, 90, 100, 101, 150, 200), so a
     * switch or map must list each one. Reusing a value for a new type would make the two types
     * indistinguishable.
     */
    public static final int TYPE_INSPECTION_ORDER_ASSIGNED = 0;
    public static final int TYPE_DOCS_VERIFICATION = 2;
    public static final int TYPE_USER_SUSPEND = 3;
    public static final int TYPE_UPDATE_PROFILE = 4;
    public static final int TYPE_UPDATE_PAYMENT_STATUS = 5;
    public static final int TYPE_TRIP_ONGOING = 101;

    public static final int TYPE_UPLOADING_DATA = 50;
    public static final int TYPE_INSPECTION_DB_UPLOAD = 100;
    public static final int TYPE_OBD_CONNECTION = 200;
    public static final int TYPE_REPORT_GENERATION_READY = 150;

    public static final int TYPE_ORDER_ASSIGN_REQUEST = 90;
    public static final int TYPE_LOCATION_UPDATE_REQUEST = 80;

    private PushNotificationDataEntity data;
    private String info;
    private String msg;
    private String notification_token;
    private String title;
    /**
     * Starts at 0 when never set, which equals TYPE_INSPECTION_ORDER_ASSIGNED, so a missing type
     * reads as that one.
     */
    private int type;

    public PushNotificationDataEntity getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public String getNotification_token() {
        return notification_token;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setData(PushNotificationDataEntity data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNotification_token(String notification_token) {
        this.notification_token = notification_token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
