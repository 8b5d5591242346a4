/*
 * Extends CommonResponse with a Result list of NotificationEntity records; the getter returns the
 * stored list rather than a copy.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class NotificationResponse extends CommonResponse {
    private static final long serialVersionUID = 1L;
    private ArrayList<NotificationEntity> Result;

    public ArrayList<NotificationEntity> getResult() {
        return Result;
    }

    public void setResult(ArrayList<NotificationEntity> result) {
        Result = result;
    }

    
}
