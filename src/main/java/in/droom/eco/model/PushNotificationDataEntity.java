/*
 * Holds the data part of a push notification: an order id, an OBD connection flag, payment and
 * report markers and an order-right value. PushNotificationEntity carries it as its data field.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class PushNotificationDataEntity implements Serializable {

    private String eco_order_id;

    /**
     * The primitive fields read false and 0 until set, so an absent value cannot be told apart
     * from an explicit false or 0.
     */
    private boolean obd_connected;
    /**
     * A String, not a boolean, so callers must agree on the values it takes.
     */
    private String payment_completed;
    private String report_type;
    private int in_app_order_right;

    public String getEco_order_id() {
        return eco_order_id;
    }

    public int getIn_app_order_right() {
        return in_app_order_right;
    }

    public String getPayment_completed() {
        return payment_completed;
    }

    public String getReport_type() {return report_type;}

    public boolean isObd_connected() {
        return obd_connected;
    }

    public void setEco_order_id(String eco_order_id) {
        this.eco_order_id = eco_order_id;
    }

    public void setIn_app_order_right(int in_app_order_right) {
        this.in_app_order_right = in_app_order_right;
    }

    public void setObd_connected(boolean obd_connected) {
        this.obd_connected = obd_connected;
    }

    public void setPayment_completed(String payment_completed) {
        this.payment_completed = payment_completed;
    }

    public void setReport_type(String report_type) {this.report_type = report_type;}

}
